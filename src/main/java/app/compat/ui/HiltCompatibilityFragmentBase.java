/*
 * Gives the search fragment a base that builds its dependency component lazily, wraps its context
 * so component lookups resolve, and injects the fragment once on attach. get creates the component
 * manager under a lock on first use and returns its component. Either onAttach overload casts that
 * component to CompatibilitySearchFragmentInjector and passes this in, so any subclass must be a
 * CompatibilitySearchFragment or the cast fails. getContext and onGetLayoutInflater both hand out
 * wrapped contexts, so inflated views and lookups see the component.
 */
package app.compat.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.navigation.fragmentfix.FragmentContextFixFlag;

import base.BaseFragment;
import base.provider.Provider2;


import app.viewmodel.ViewModelFactories;

public abstract class HiltCompatibilityFragmentBase<T extends ViewBinding> extends
        BaseFragment<T> implements Provider2, app.di.ComponentHolder {
    public FragmentContextWrapper contextWrapper;
    public boolean hiltContextRequired;
    /**
     * Volatile so the double-checked creation in get publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // region Provider2
    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    // endregion

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            // Set together with the wrapper; when true, getContext keeps returning the existing
            // wrapper even once the host context is gone.
            hiltContextRequired = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, null is returned instead of building a wrapper
        // around nothing.
        if (super.getContext() == null && !hiltContextRequired) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    // region androidx.lifecycle.HasDefaultViewModelProviderFactory
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }
    // endregion

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // Fails if the fragment is attached to a different activity while still holding a wrapper
        // from the earlier one.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Whichever overload runs first injects; the flag stops the other overload or a later
        // attach from injecting a second time.
        if (!injected) {
            injected = true;
            ((CompatibilitySearchFragmentInjector) get()).inject((CompatibilitySearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component-aware wrapper, so views inflated through it see
        // that context rather than the plain host one.
        FragmentContextWrapper wrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CompatibilitySearchFragmentInjector) get()).inject((CompatibilitySearchFragment) this);
        }
    }
}
