/*
 * Hilt plumbing for a settings fragment: a component manager is built on first request, the host
 * context is wrapped, and the fragment is injected at most once when it attaches. Both attach
 * overloads build the wrapper before injecting. getContext and onGetLayoutInflater hand out the
 * wrapped context, and the view model factory is routed through the Hilt helper.
 */
package evveria.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import app.navigation.fragmentfix.FragmentContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.viewmodel.ViewModelFactories;


import inrange.features.evveria.settings.EvveRiaSettingsFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt support for EvveRiaSettingsFragment: a lazily built component, a wrapped context and
 * a single injection. Any other subclass fails the cast in onAttach.
 */
public abstract class EvveRiaBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until initContextWrapper first runs. After that it is reused by every getContext call
     * and checked against the activity on a later attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the fix flag at the moment the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the base context goes null.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so whichever attach overload runs first is the only one that injects.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two racing
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectFragment((EvveRiaSettingsFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context makes views inflated for this fragment see
        // the wrapper rather than the plain host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectFragment((EvveRiaSettingsFragment) this);
    }

    @Override
    public final Context getContext() {
        // With the fix flag off, a detached fragment reports no context, as the base class would.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
