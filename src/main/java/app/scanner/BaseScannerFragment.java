/*
 * Base fragment that takes part in Hilt dependency injection for the scanner screen. It wraps the
 * host context in a component-aware wrapper and hands that wrapper out from getContext. It also
 * gives inflated views a wrapped context and supplies Hilt's view-model factory. On first attach
 * it builds the generated component lazily under a lock and injects the fragment through
 * ScannerFragmentInjector. The injected flag and the single shared wrapper make repeated attach
 * calls harmless, provided they come from the same activity.
 */
package app.scanner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import inrange.libraries.camera.CodeScannerFragment;

/**
 * Subclasses must be CodeScannerFragment, because both attach paths cast this to that type before
 * injecting.
 */
public abstract class BaseScannerFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean contextChecked;

    /**
     * Declared volatile so that a thread seeing a non-null manager also sees it fully built; it is
     * written only while componentLock is held.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * The wrapper is built once and then reused, and contextChecked records the fragment-context
     * flag read from the base context at that moment.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, null is returned; every other call returns the
        // shared wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt as the delegate, so view-model creation goes
        // through Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapperCheck: {
            ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
            // a retained fragment would be re-attached to a different activity
            Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        this.initContextWrapper();
        // The flag keeps injection to a single run even when both attach overloads fire for the
        // same attachment.
        if (!this.injected) {
            this.injected = true;
            ((ScannerFragmentInjector) this.generatedComponent()).inject((CodeScannerFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // For an activity host, the superclass call can reach the Activity overload first; that
        // overload injects, so the check below then skips.
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ScannerFragmentInjector) this.generatedComponent()).inject((CodeScannerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // the same component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    // lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
