/*
 * Ties the symptoms list fragment to a Hilt fragment component: a lazily made component, a context
 * wrapper bound to it that getContext and the layout inflater return, and a view-model factory
 * from the same component. Attaching builds the wrapper first and then injects members once,
 * casting this to SymptomsListMainFragment, so only that subclass may extend this class.
 */
package app.symptoms;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.valvaro.inrange.presentation.features.symptoms.list.SymptomsListMainFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import app.inrange.symptoms.SymptomsListFragment;

public abstract class SymptomsListFragmentBase extends SymptomsListFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null until first attach or getContext; never replaced afterwards, so a later attach must
     * come from the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean componentAttachedFromContext;
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock: at most one manager is created, and the volatile
        // field can be read without the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentAttachedFromContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Throws if the fragment is attached again to an activity other than the one its wrapper
        // already holds, as a retained fragment would be.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Set before injecting, so injection runs once per instance even when both onAttach
        // overloads are called.
        if (!this.injected) {
            this.injected = true;
            ((SymptomsListInjector) generatedComponent()).injectSymptomsListMainFragment((SymptomsListMainFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SymptomsListInjector) generatedComponent()).injectSymptomsListMainFragment((SymptomsListMainFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper so inflated views see this fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // After detach this returns null unless the context-fix flag was disabled at setup, in
        // which case the existing wrapper is still returned.
        if (super.getContext() == null && !this.componentAttachedFromContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }
}
