/*
 * Hilt base fragment that lazily builds a FragmentComponentManager, wraps the host context so that
 * code using this fragment's context or inflater can reach its component, and injects the fragment
 * on first attach. Both onAttach overloads run initContextWrapper and then, once, call get() to
 * obtain the component and pass this fragment, cast to RegInrFragment, to injectRegInrFragment.
 * Any subclass other than RegInrFragment therefore fails with ClassCastException at attach.
 */
package presentation.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valvaro.inrange.presentation.features.authorization.inr.RegInrFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.navigation.fragmentfix.FragmentContextFixFlag;

import base.provider.Provider2;

import base.BaseFragment;
import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements Provider2, app.di.ComponentHolder {

    public android.content.ContextWrapper contextWrapper;
    public boolean contextAttached;
    /**
     * volatile together with the lock gives double-checked locking, so get builds the manager once
     * even when called from several threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Never reset, so a fragment that is detached and attached again is not injected a second
     * time.
     */
    public boolean injected = false;

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper is built once, and later attaches reuse it.
        if (contextWrapper == null) {
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the fix flag for getContext, which uses it to decide whether to return the
            // wrapper when the fragment has no context.
            contextAttached = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper mw = contextWrapper;
        // A repeat attach must come from the same activity as the existing wrapper; otherwise
        // checkArgument throws IllegalArgumentException.
        Preconditions.checkArgument(mw == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(mw) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) get()).injectRegInrFragment((RegInrFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters taken from this fragment carry a wrapping context, so inflated views can reach
        // the fragment's component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) get()).injectRegInrFragment((RegInrFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context unless the fix flag was set, in which case
        // the cached wrapper is still returned.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created through this fragment receive Hilt
        // dependencies.
        return ViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
