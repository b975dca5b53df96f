/*
 * Builds the Hilt wiring for the registration's schedule details screen. On attach it wraps the
 * host context in a fragment-bound wrapper and injects the concrete screen once, through a
 * component manager created lazily under a lock. getContext, the layout inflater and the default
 * view model factory then return that wrapper or Hilt's factory, so views and view models resolve
 * through this fragment's component.
 */
package scheduledetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.viewer.ViewerInjector;

import com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsFragment;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of the registration's schedule details screen. It holds a component built on first use and a context wrapper
 * tied to this fragment. Injection casts this to RegScheduleDetailsFragment, so that must be the
 * only concrete subclass.
 */
public abstract class BaseScheduleDetailsFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field publishes the finished manager to other
        // threads, and the second check stops two threads that both passed the first one from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
            // Set only when the fix is disabled; it then lets getContext keep returning the
            // wrapper after the base context is gone.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must point to the same activity, so a fragment
        // reattached to a new activity fails here instead of keeping the old one's context.
        Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Whichever onAttach overload runs first injects; the flag keeps the other from injecting
        // a second time.
        if (!this.injected) {
            this.injected = true;
            ((ViewerInjector) generatedComponent()).injectRegScheduleDetailsFragment((RegScheduleDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapper as their context, so they can reach
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ViewerInjector) generatedComponent()).injectRegScheduleDetailsFragment((RegScheduleDetailsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, null is returned as a detached plain fragment
        // would; otherwise the wrapper is created if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
