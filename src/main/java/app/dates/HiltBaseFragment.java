/*
 * Base class for a Hilt-injected fragment. It lazily builds one component manager, wraps the
 * fragment's context so injected collaborators see a Hilt-aware context, and binds the
 * dependencies once into the concrete TabHomeFragment on the first attach. It also supplies a
 * cloned layout inflater and a ViewModel factory that route through Hilt. `ensureContextWrapper`
 * must run before `getContext` returns anything useful, and both `onAttach` overloads call it.
 */
package app.dates;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.di.ComponentHolder;
import app.navigation.fragmentfix.FragmentContextFixFlag;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements ComponentHolder {
    /** The default back handling of the screen (the home tab switches it off on attach). */
    public boolean needsInjection = true;


    /**
     * Volatile, so that the double-checked locking in `get` never hands out a manager that is only
     * partly constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Created once and then reused. `getContext` returns it in place of the raw host context.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Lets `getContext` keep returning the wrapper after the host context has gone null. The value
     * comes from the flag check at wrapper creation.
     */
    public boolean contextReady;
    /**
     * Guards against injecting twice, since both `onAttach` overloads can run for one attach.
     */
    public boolean injected = false;

    @Override
    public final Object get() {
        // Lazily created once, guarded by double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The returned component is cast to TabHomeBinder by the attach methods.
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses `super.getContext()` rather than the override. The override calls back into
            // this method, so using it here would recurse.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper exists only after an earlier attach, so a re-attach must be to the same
        // activity or the check throws.
        dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            // The cast to TabHomeFragment requires the concrete subclass to be that fragment, or a
            // ClassCastException follows.
            TabHomeBinder bindingEntryPodData = (TabHomeBinder) get();
            bindingEntryPodData.bind((TabHomeFragment) HiltBaseFragment.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The cloned inflater is bound to a context wrapper for this fragment.
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return base.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            TabHomeBinder bindingEntryPodData = (TabHomeBinder) get();
            bindingEntryPodData.bind((TabHomeFragment) HiltBaseFragment.this);
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach the super context is null and `contextReady` is still false, so
        // null is returned. Once the flag is set, the retained wrapper outlives detachment.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels can be created through Hilt for this
        // fragment.
        return ViewModelFactories.createFromFragment(
                this, super.getDefaultViewModelProviderFactory());
    }
}
