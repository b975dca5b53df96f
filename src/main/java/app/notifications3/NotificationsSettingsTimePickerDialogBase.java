/*
 * Hilt base for the notification time-picker dialog fragment: it lazily creates a fragment
 * component manager and wraps the fragment's context on attach, so getContext and inflated views
 * resolve through that component. It triggers injection a single time. Re-attaching to a different
 * activity is rejected, and ViewModels are obtained through a Hilt factory layered over the
 * default one.
 */
package app.notifications3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import inrange.features.uinotificationsettings.timepicker.NotificationsSettingsTimePickerDialog;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class NotificationsSettingsTimePickerDialogBase<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager {

    /**
     * Created once by initContext and kept for the fragment's life; getContext and the
     * same-activity check in onAttach both read it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper; when true, getContext keeps returning the wrapper after the
     * fragment is detached.
     */
    public boolean contextReady;
    /**
     * Volatile so the check outside the lock in generatedComponent() sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock keeps two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Only a wrapper from an earlier attach is checked; on the first attach it is null and the
        // check passes.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The injected flag makes the inject call happen once, even though both onAttach overloads
        // reach this point.
        if (!this.injected) {
            this.injected = true;
            NotificationsSettingsTimePickerDialogInjector injector = (NotificationsSettingsTimePickerDialogInjector) generatedComponent();
            // The injector takes no argument; the cast still checks the concrete dialog type.
            NotificationsSettingsTimePickerDialog dialog = (NotificationsSettingsTimePickerDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so layouts inflated for this dialog get a context that carries
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            NotificationsSettingsTimePickerDialogInjector injector = (NotificationsSettingsTimePickerDialogInjector) generatedComponent();
            NotificationsSettingsTimePickerDialog dialog = (NotificationsSettingsTimePickerDialog) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the get-context fix is
        // active.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates the ViewModels it knows about, and the default factory passed in
        // handles the other types.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
