/*
 * Gives a view-binding fragment Hilt member injection. On attach it wraps the host context, builds
 * the fragment component once and injects the fragment. getContext and the layout inflater hand
 * out the wrapped context, and view models are created through ViewModelFactories.
 * initContextWrapper must run before the wrapper is read, and getContext and both onAttach
 * overloads call it.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import app.navigation.fragmentfix.FragmentContextFixFlag;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import app.viewmodel.ViewModelFactories;

import com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseFragment<T>
        implements GeneratedComponentManager {

    // Context wrapper handed out by getContext().
    public ContextWrapper hiltContextWrapper;
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * This field is volatile and is written only under componentLock, so generatedComponent() creates at most one
     * manager even when threads race.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext skips its early null return and hands out the wrapper even without a
     * base context.
     */
    public boolean contextChecked;
    /**
     * Limits injection to a single call, as the framework can deliver both onAttach overloads for
     * one attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent(); // the Hilt fragment component
    }

    public final void initContextWrapper() {
        // Runs once per instance; later calls keep the first wrapper.
        if (hiltContextWrapper == null) {
            // Use super.getContext(), not this.getContext(): getContext() is overridden
            // here to return the wrapper.
            Context base = super.getContext();
            hiltContextWrapper =
                    FragmentComponentManager.createContextWrapper(base, this);
            contextChecked = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allows re-attach only to the same activity the wrapper was built on; a different
        // activity fails with IllegalArgumentException.
        Preconditions.checkArgument(
                hiltContextWrapper == null
                        || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // The flag is set before inject, and the cast means the instance must be a
            // WarfarinCountFragment.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((WarfarinCountFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so views inflated for this fragment get the
        // Hilt context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((WarfarinCountFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // If super.getContext() is null and the contextChecked flag isn't true, just let this
        // return null.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        // Reached when a base context exists or contextChecked is true; creates the wrapper on
        // first use.
        initContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to ViewModelFactories, which
        // produces the factory used for this fragment's view models.
        return ViewModelFactories.createFromFragment(
                this, super.getDefaultViewModelProviderFactory());
    }
}
