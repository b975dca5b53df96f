/*
 * A base fragment that gives the next-date fragment a Hilt component, injection and a wrapped
 * context. On attach it creates the context wrapper, then injects once through the component from
 * get(). The inject call casts this to InrNextDateFragment, so any other subclass fails there.
 * getContext and onGetLayoutInflater hand out the wrapped context rather than the host's, so
 * lookups and inflated views reach the fragment component.
 */
package lantedex.inrnextdate.jobs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.fragmentfix.FragmentContextFixFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import base.provider.Provider2;

import androidx.viewbinding.ViewBinding;

import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment<T extends ViewBinding> extends base.BaseFragment<T> implements Provider2, dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object get() {
        // This uses the same double-checked lazy creation as the activity, leaving one manager per
        // fragment.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    /** Hilt finds the fragment's component under this name. */
    @Override
    public final Object generatedComponent() {
        return get();
    }

    // Creates the wrapped context once the fragment has a host context.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and later decides whether
            // getContext may answer without a host context.
            this.disableGetContext = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A fragment reattached to an activity other than the one its existing wrapper points at
        // fails here. The first attach, with no wrapper yet, always passes.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach overloads guard injection with the same flag, since a single attach can pass
        // through both of them.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) get()).inject((InrNextDateFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) get()).inject((InrNextDateFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a context wrapped for this fragment, so Hilt views created
        // here find the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix flag off, it reports null like a detached fragment.
        // Otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
