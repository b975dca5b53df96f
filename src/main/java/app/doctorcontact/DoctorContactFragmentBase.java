/*
 * Injection base for a fragment. It lazily builds one FragmentComponentManager, wraps the host
 * context once, and injects the fragment as a DoctorContactFragment through
 * DoctorContactFragmentInjector on its first attach. Both onAttach overloads call
 * initContextWrapper before injecting, and the injected flag limits injection to once per
 * instance. getContext and the layout inflater hand out Hilt context wrappers, and view-model
 * creation goes through Hilt's fragment factory. A subclass that is not a DoctorContactFragment
 * fails with ClassCastException on attach.
 */
package app.doctorcontact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class DoctorContactFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after super.getContext() becomes null.
     */
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures at most one manager per fragment, even under concurrent
        // calls.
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
        // Built only on the first call; later attaches reuse this wrapper, hence the same-activity
        // check in onAttach(Activity).
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        // Fails when a wrapper already exists and FragmentComponentManager.findActivity of it is not this activity, because the
        // cached wrapper is never rebuilt for a new host.
        Preconditions.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before inject runs, so the second onAttach overload or a later attach
        // does not inject again.
        if (!this.injected) {
            this.injected = true;
            ((DoctorContactFragmentInjector) generatedComponent()).inject((DoctorContactFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper so that views inflated for this fragment see the Hilt
        // fragment context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DoctorContactFragmentInjector) generatedComponent()).inject((DoctorContactFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Once detached, returns null like a plain fragment unless the fix flag is set.
        if (super.getContext() != null || this.disableGetContext) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt's fragment factory, with the superclass factory
        // as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
