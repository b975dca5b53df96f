/*
 * Gives WebAuthFragment the same Hilt setup: a lazily built FragmentComponentManager supplies the
 * generated component, the fragment's context and layout inflater are wrapped around it, and the
 * first onAttach injects the fragment through WebAuthFragmentInjector. Both onAttach overloads are
 * final here, so subclasses cannot change the order of wrapping and injection.
 */
package app.webauth;

import android.content.Context;

import base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

// Hilt injection base for WebAuthFragment.
public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    // Guards the lazy creation of the component manager
    public final Object componentLock = new Object();

    public android.content.ContextWrapper contextWrapper;

    public boolean contextAvailable;

    /**
     * Set before injecting, so later attaches skip injection and each instance is injected only
     * once.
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
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(parentContext, this);
            // Records the Hilt flag that getContext consults when the base context is missing.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragmentIfNeeded();
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        // Clones the inflater around a wrapper context so views inflated by this fragment reach
        // the fragment component.
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return
                inflater.cloneInContext(
                        FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragmentIfNeeded();
    }

    private void injectFragmentIfNeeded() {
        if (!injected) {
            // The cast to WebAuthFragment means any other subclass of this base throws
            // ClassCastException here.
            injected = true;
            ((app.webauth.WebAuthFragmentInjector) generatedComponent()).injectWebAuthFragment((WebAuthFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach super.getContext is null and contextAvailable is still false, so
        // null is returned; once attached, the stored wrapper is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so view models known to the Hilt graph are built
        // through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
