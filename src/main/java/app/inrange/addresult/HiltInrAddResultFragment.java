/*
 * Ties the add-result fragment to a Hilt fragment component. On attach it wraps the host context
 * once. It then injects the fragment the first time either onAttach overload runs, using a
 * component manager that is built lazily and shared. getContext and onGetLayoutInflater hand out
 * the wrapped context, so views inflated here see it, and view models are made through Hilt's
 * fragment factory.
 */
package app.inrange.addresult;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltInrAddResultFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Created once by initContextWrapper and never reset, so it keeps the context from the first
     * attach.
     */
    public ContextWrapper fragmentContextWrapper;
    /**
     * True when FragmentGetContextFix reports the fix disabled; getContext then keeps returning
     * the wrapper after the base context becomes null.
     */
    public boolean contextAttached;
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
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

    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();

            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = fragmentContextWrapper;
        // Throws IllegalStateException when a wrapper already exists for another activity, because
        // that wrapper would still point at the old host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();

        // The flag keeps injection to a single time even when both onAttach overloads run for the
        // same attach.
        if (!injected) {
            injected = true;

            ((InrAddResultFragmentInjector) generatedComponent()).inject(((InrAddResultFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater with a Hilt-wrapped context, so layouts inflated for this fragment
        // get the component's context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((InrAddResultFragmentInjector) generatedComponent()).inject(((InrAddResultFragment) this));
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the fix enabled, there is no base context, so null
        // is returned instead of a new wrapper being created.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models of this fragment are built by the factory from DefaultViewModelFactories.getFragmentFactory, which receives the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
