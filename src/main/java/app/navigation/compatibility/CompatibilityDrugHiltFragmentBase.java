/*
 * Gives CompatibilityDrugFragment its Hilt injection. On the first attach the fragment builds a
 * FragmentComponentManager, casts the generated component to CompatibilityDrugFragmentInjector and
 * injects itself. A context wrapper is built once from the host context and returned by
 * getContext. Layout inflation clones the inflater around a fresh wrapper, and the view model
 * factory is wrapped by ViewModelFactories. The shared state is the lazily built manager, the
 * injected flag and the cached wrapper.
 */
package app.navigation.compatibility;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.fragmentfix.FragmentContextFixFlag;
import app.viewmodel.ViewModelFactories;

import base.provider.Provider2;

import com.valvaro.inrange.presentation.features.compatibility.drug.CompatibilityDrugFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class CompatibilityDrugHiltFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements Provider2, app.di.ComponentHolder {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked locking in get publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    @Override // base.provider.Provider2
    public final Object get() {
        // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
        // re-test stops two threads from each creating one.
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
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; reattaching to
        // another activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        // Marked before injecting. The cast to CompatibilityDrugFragment means any other subclass
        // fails here with ClassCastException.
        this.injected = true;
        ((CompatibilityDrugFragmentInjector) get()).inject((CompatibilityDrugFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CompatibilityDrugFragmentInjector) get()).inject((CompatibilityDrugFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context, null is returned unless disableGetContextFix is true, in which
        // case the cached wrapper is handed out.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
