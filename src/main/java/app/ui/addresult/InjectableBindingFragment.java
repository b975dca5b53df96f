/*
 * Gives a fragment Hilt injection and a Hilt context. The first onAttach builds a wrapped context
 * and injects once through the component, and getContext and the layout inflater then hand out
 * that wrapped context. View models come from Hilt's fragment factory layered over the default
 * one, and the component manager is created lazily and shared by all calls. Injection casts this
 * to InrAddFragment, so the subclass must be that fragment.
 */
package app.ui.addresult;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import base.BaseFragment;

import com.valvaro.inrange.presentation.features.inr.add.InrAddFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class InjectableBindingFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built;
     * getContext uses it to decide whether to return the wrapper when the base context is null.
     */
    public boolean hasWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the re-check under componentLock build
        // a single FragmentComponentManager, even on concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only once and later attaches reuse it, which is why onAttach(Activity)
     * checks that the activity has not changed.
     */
    public final void initContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // Passes on first attach, or when FragmentComponentManager.findActivity of the existing wrapper is this same activity.
        // Otherwise it fails with the message.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // injected is set before inject runs, so a second attach through either overload does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            ((InrAddFragmentInjector) generatedComponent()).inject((InrAddFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters given to the fragment are cloned into a Hilt wrapper context, so inflated
        // views get that context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((InrAddFragmentInjector) generatedComponent()).inject((InrAddFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach, super.getContext is null; null is then returned unless
        // hasWrapper is true, in which case the wrapper is still handed out.
        if (super.getContext() == null && !this.hasWrapper) {
            return null;
        }
        initContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the default factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
