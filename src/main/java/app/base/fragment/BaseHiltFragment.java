/*
 * Connects a symptoms-list fragment to Hilt injection. On attach it wraps the base context and
 * lazily builds one FragmentComponentManager under a lock. It then injects the fragment once
 * through SymptomsListInjector. Afterwards getContext, the layout inflater and the default
 * view-model factory all hand out objects tied to this fragment's component. The cast in the
 * inject call means the runtime class must be SymptomsListHistoryFragment, or attach fails with a
 * ClassCastException.
 */
package app.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inrange.symptoms.SymptomsListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import inrange.features.uihistory.symptoms.SymptomsListHistoryFragment;

public abstract class BaseHiltFragment extends SymptomsListFragment implements GeneratedComponentManager {


    /**
     * Created once from the base context and reused for the fragment's lifetime. getContext and
     * the same-activity check in onAttach both rely on it.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection, since both onAttach overloads may run for one attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads from each building a manager.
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
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag decides whether getContext may still return the wrapper after the base
            // context has gone null.
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // A wrapper that already exists must belong to the same activity. Re-attaching to a
        // different activity fails the precondition with the message below.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SymptomsListInjector) this.generatedComponent()).inject((SymptomsListHistoryFragment) this);
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SymptomsListInjector) this.generatedComponent()).inject((SymptomsListHistoryFragment) this);
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the flag is false. Otherwise it
        // makes sure the wrapper exists and returns that same wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a fragment-bound wrapper lets inflated views reach this
        // fragment's component rather than only the activity's.
        return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the framework's default factory so view models created through this fragment can
        // get Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
