/*
 * An abstract fragment base wired into Hilt by hand: it lazily builds a FragmentComponentManager,
 * wraps the host context in a FragmentContextWrapper for getContext and the layout inflater, and
 * routes the default ViewModel factory through Hilt. On the first attach, by either onAttach
 * overload, it marks itself injected and hands itself to the generated component, cast to
 * RegUserFragmentListener, as a RegUserFragment. The injected flag keeps a re-attach from running
 * that injection twice.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseFragment;
import com.valvaro.inrange.presentation.features.authorization.user.RegUserFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager; with the volatile field, the double-checked creation in
     * generatedComponent builds one manager even across threads.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Does its work only while no wrapper exists; later calls keep the first wrapper and the
     * contextAvailable value computed with it.
     */
    public final void initContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created lazily, once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null, and null is returned unless an earlier
        // initContext set contextAvailable.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContext();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt context wrapper so views it inflates get a context
        // tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContextWrapper;
        // A second attach is allowed only to the same activity that the existing wrapper resolves
        // to; otherwise checkState throws.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RegUserFragmentListener) generatedComponent()).onRegUserFragmentReady((RegUserFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RegUserFragmentListener) generatedComponent()).onRegUserFragmentReady((RegUserFragment) this);
    }
}
