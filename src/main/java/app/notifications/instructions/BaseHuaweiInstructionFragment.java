/*
 * Sets up dependency injection for a fragment whose concrete type must be
 * InstructionHuaweiFragment. On first attach it builds one context wrapper. Through a lazily
 * created FragmentComponentManager, it casts the generated component to HuaweiInstructionInjector
 * and injects the fragment. getContext, onGetLayoutInflater and the default ViewModel factory all
 * go through the same manager, so inflation and ViewModel creation use the same component. Nothing
 * is cleared on detach, so the wrapper and the injected flag last as long as the fragment object.
 */
package app.notifications.instructions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;


import inrange.features.uinotificationsettings.instructions.InstructionHuaweiFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHuaweiInstructionFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Built once by initContextOnce from the base fragment's context and reused afterwards. The
     * Activity overload of onAttach also checks a later attach against it.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix reports the fix as disabled. In that case getContext keeps
     * returning the cached wrapper even after the base context becomes null.
     */
    public boolean contextReady;
    /**
     * Volatile, so the unlocked first read in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so whichever onAttach overload comes first injects and the
     * other skips.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: threads that race here still create exactly one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextOnce() {
        // A null wrapper means first use. Later calls return at once, so the wrapper keeps the
        // context it was first built from.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A second attach passes only if the existing wrapper resolves to the same activity;
        // otherwise it fails with the given message. On a first attach there is no wrapper yet, so
        // the check always passes.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextOnce();
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException unless the component implements
            // HuaweiInstructionInjector and this object really is an InstructionHuaweiFragment.
            HuaweiInstructionInjector huaweiInstructionInjector = (HuaweiInstructionInjector) generatedComponent();
            InstructionHuaweiFragment instructionHuaweiFragment = (InstructionHuaweiFragment) this;
            huaweiInstructionInjector.inject(instructionHuaweiFragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt wrapper, so views this fragment inflates get a context
        // tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextOnce();
        if (!this.injected) {
            this.injected = true;
            HuaweiInstructionInjector huaweiInstructionInjector = (HuaweiInstructionInjector) generatedComponent();
            InstructionHuaweiFragment instructionHuaweiFragment = (InstructionHuaweiFragment) this;
            huaweiInstructionInjector.inject(instructionHuaweiFragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach, and after detach unless contextReady is set. Otherwise it
        // makes sure the wrapper exists and returns it instead of the raw context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextOnce();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory with Hilt's fragment factory, so ViewModels from the
        // default provider can be built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
