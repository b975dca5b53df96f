/*
 * Hilt base for the about fragment: on attach it builds a context wrapper tied to the fragment's
 * component, checks that any re-attach is to the same activity, and injects the fragment once.
 * getContext and the layout inflater both hand out that wrapper, so lookups and inflated views see
 * the fragment's bindings.
 */
package app.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import inrange.feature.about.AboutFragment;

public abstract class AboutFragmentBase<T extends androidx.viewbinding.ViewBinding>
extends BaseFragment<T>
implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public android.content.ContextWrapper contextWrapper;
    public boolean contextReady;

    @Override
    public final Object generatedComponent() {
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
     * Only the first real pass does work: once contextWrapper is set, later calls leave it and
     * contextReady as first computed.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady records whether the flag is disabled, and getContext uses it to decide
            // whether the wrapper may still be returned after the fragment is detached.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; a different one
        // makes checkState throw IllegalStateException.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        // Both overloads can run during one attach, so the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((AboutFragmentInjector) this.generatedComponent()).inject((AboutFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context means views inflated for this fragment see its
        // component rather than only the activity's.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            ((AboutFragmentInjector) this.generatedComponent()).inject((AboutFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // When detached (super context is null), this returns null unless the fix is disabled; in
        // that case the wrapper from the first attach is returned.
        if (super.getContext() == null) {
            if (!this.contextReady) {
                return null;
            }
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
