/*
 * Gives the notifications tab fragment a base that builds its dependency component lazily, wraps
 * its context so component lookups resolve, and injects the fragment once on attach. get creates
 * the component manager under a lock on first use; onAttach casts its component to
 * NotificationsFragmentInjector and passes this in, so any subclass must be a
 * NotificationsTabFragment. The attach-flag accessors expose the inherited default back-handling
 * switch. Unlike onAttach(Activity), onAttach(Context) is not final, so a subclass overriding it
 * must call super to keep injection.
 */
package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.navigation.fragmentfix.FragmentContextFixFlag;

import base.BaseFragment;
import base.provider.Provider2;


import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class HiltNotificationsFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements
        Provider2, app.di.ComponentHolder {
    /** The default back handling of the screen (the notifications tab switches it off on attach). */
    public boolean getAttachFlag() {
        return defaultBackHandlingEnabled;
    }

    /**
     * Writes the same inherited field getAttachFlag reads.
     */
    public void setAttachFlag(boolean enabled) {
        defaultBackHandlingEnabled = enabled;
    }


    /**
     * Built once on first need and kept; later getContext calls return this same object.
     */
    public ContextWrapper contextWrapper;

    public boolean hiltContextRequired;

    /**
     * Volatile so the double-checked creation in get publishes a fully built manager across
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
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            // Set together with the wrapper; when true, getContext keeps returning that wrapper
            // after the host context is gone.
            hiltContextRequired = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, null is returned rather than wrapping nothing.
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
        ContextWrapper wrapper = contextWrapper;
        // Fails if the fragment is attached to a different activity while still holding a wrapper
        // from the earlier one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The first onAttach to run injects; the flag stops the other overload or a later attach
        // from injecting again.
        if (!injected) {
            injected = true;
            ((NotificationsFragmentInjector) get()).inject((NotificationsTabFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a clone of the inflater bound to the component-aware wrapper instead
        // of the host context.
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NotificationsFragmentInjector) get()).inject((NotificationsTabFragment) this);
        }
    }
}
