/*
 * Supplies Hilt dependency injection for a view-binding fragment. A lazily built
 * FragmentComponentManager provides the component, and a wrapped context is handed out through
 * getContext and layout inflaters. Injection runs once, on the first attach. The inject call casts
 * the component to DeviceConnectListFragmentInjector and this to DeviceConnectListFragment, so
 * only that fragment subclass can use this base. The context wrapper is created once and kept
 * afterwards.
 */
package app.deviceconnect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.fragmentfix.FragmentContextFixFlag;


import app.viewmodel.ViewModelFactories;

import base.provider.Provider2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import base.BaseFragment;
import inrange.features.deviceconnect.connectlist.DeviceConnectListFragment;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class HiltFragment<T extends ViewBinding> extends BaseFragment<T> implements Provider2, app.di.ComponentHolder {
    /**
     * Volatile so the double-checked lock in get publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so a later onAttach call, through either overload, skips injection.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean contextFixFlag;

    @Override
    public final Object get() {
        // Double-checked creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read only when the wrapper is first made, and it decides whether
            // getContext may return the wrapper while there is no host context.
            this.contextFixFlag = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters are cloned onto the wrapped context so views inflated by this fragment resolve
        // through the same Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag off this returns null; otherwise it returns the
        // wrapper, which may be one built on an earlier attach.
        if (super.getContext() == null && !this.contextFixFlag) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Throws if the fragment is attached again to a different activity than the one its
        // existing wrapper belongs to.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((DeviceConnectListFragmentInjector) get()).inject((DeviceConnectListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((DeviceConnectListFragmentInjector) get()).inject((DeviceConnectListFragment) this);
        }
    }
}
