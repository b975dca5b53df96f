/*
 * Gives ScheduleInfoFragment a Hilt fragment component and member injection. Attaching builds a
 * context wrapper if absent, obtains the component through a lazily created manager, and injects
 * the fragment only on the first attach; afterwards getContext and onGetLayoutInflater return
 * wrapper-based contexts tied to that component. The cast in the injection calls requires the
 * runtime class to be ScheduleInfoFragment.
 */
package app.schedule.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ScheduleInfoHiltFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created on first need by initContextWrapper and kept for the fragment's lifetime;
     * onAttach(Activity) compares it against the new activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean wrapperRequired;

    public ScheduleInfoHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapperRequired = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is taken only while the manager is still null, and the second check stops
            // two threads from each creating one.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean contextMatches = true;
        // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
        // otherwise checkState below throws, since a retained fragment would keep a wrapper for
        // the old activity.
        if (!((this.contextWrapper == null) || (FragmentComponentManager.findActivity(this.contextWrapper) == activity))) {
            contextMatches = false;
        }
        dagger.hilt.internal.Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ScheduleInfoFragmentEntryPoint) generatedComponent()).injectFragment((ScheduleInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike onAttach(Activity), this path does no activity-match check before building the
        // wrapper and injecting.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ScheduleInfoFragmentEntryPoint) generatedComponent()).injectFragment((ScheduleInfoFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned instead of a wrapper built
        // over a missing context.
        if (super.getContext() == null && !this.wrapperRequired) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
