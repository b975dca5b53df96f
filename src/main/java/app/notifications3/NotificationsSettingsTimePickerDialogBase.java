package app.notifications3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import inrange.features.uinotificationsettings.timepicker.NotificationsSettingsTimePickerDialog;

import app.range.ui.e_2;

/**
 * Dialog counterpart of the fragment bases: same lazy component, single wrapper and one-time
 * injection.
 */
public abstract class NotificationsSettingsTimePickerDialogBase<T extends g2.a_2> extends BaseDialogFragment<T> implements na.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so the check outside the lock in b() sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The first call fixes both the wrapper and contextReady; the wrapper wraps super.getContext()
     * as it was then.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextReady = ja.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stays true on first attach, when there is no wrapper, or when the existing wrapper
        // resolves to this activity.
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        e_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The flag is set before inject, so a second attach callback skips it.
        if (!this.injected) {
            this.injected = true;
            NotificationsSettingsTimePickerDialogInjector injector = (NotificationsSettingsTimePickerDialogInjector) b();
            // The injector takes no argument; the cast still checks the concrete dialog type.
            NotificationsSettingsTimePickerDialog dialog = (NotificationsSettingsTimePickerDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clone the inflater so dialog views inflate against the wrapped context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            NotificationsSettingsTimePickerDialogInjector injector = (NotificationsSettingsTimePickerDialogInjector) b();
            NotificationsSettingsTimePickerDialog dialog = (NotificationsSettingsTimePickerDialog) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Null only if detached and the wrapper was never marked ready; otherwise the wrapper,
        // built on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return la.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
