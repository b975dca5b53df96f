/*
 * Sets up Hilt injection for the handbook tab fragment: a FragmentComponentManager is created
 * lazily, the fragment's context and layout inflater are wrapped so lookups reach the fragment
 * component, and the fragment is injected once, on its first attach. Either onAttach overload
 * builds the context wrapper first and then injects. The default view model factory is wrapped as
 * well, so Hilt-provided view models can be built.
 */
package app.handbook;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

// Hilt injection base for HandbookTabFragment.
public abstract class HiltBaseViewFragment<T extends ViewBinding> extends BaseFragment<T>
        implements base.provider.Provider2, app.di.ComponentHolder {
    /** The default back handling of the screen (the handbook tab switches it off on attach). */
    public boolean attachFlag = true;

    /**
     * Volatile so the double-checked creation in get hands other threads a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    // Guards the lazy creation of the component manager
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean contextAvailable;

    /**
     * Set before injecting, so repeated attaches skip injection and each instance is injected only
     * once.
     */
    public boolean injected = false;

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Only the first call builds the wrapper; later calls keep the existing one.
     */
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
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContext();
        injectFragmentIfNeeded();
    }

    /**
     * Wraps the returned inflater's context in a fragment context wrapper.
     */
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

    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragmentIfNeeded();
    }


    private void injectFragmentIfNeeded() {
        if (!injected) {
            injected = true;
            // The cast to HandbookTabFragment means any other subclass of this base throws
            // ClassCastException here.
            HandbookTabInjector fragmentInjector = (HandbookTabInjector) get();
            fragmentInjector.injectHandbookTab((HandbookTabFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach super.getContext is null and contextAvailable is still false, so
        // null is returned; once attached, the wrapper built on attach is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so view models known to the Hilt graph are built
        // through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
