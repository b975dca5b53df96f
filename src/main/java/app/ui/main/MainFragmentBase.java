/*
 * Gives a view-binding fragment a lazily created fragment component, builds a context wrapper on
 * first attach, and injects the fragment once as a MainFragment. getContext and
 * onGetLayoutInflater expose the wrapper rather than the raw context, and ViewModels come from
 * Hilt's fragment factory. onAttach(Context) is not final, so a subclass may override it, but the
 * override must call super or injection never happens.
 */
package app.ui.main;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.valvaro.inrange.presentation.features.main.MainFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import base.BaseFragment;
public abstract class MainFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public android.content.ContextWrapper contextWrapper;

    public boolean hasBaseContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so that concurrent first callers share one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // The wrapper is built once and reused, so later attaches keep it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast when the fragment is attached to a different activity than the one its
        // wrapper already wraps.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        if (!injected) {
            injected = true;
            ((MainFragmentInjector) generatedComponent()).injectMainFragment((MainFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned =
                super.onGetLayoutInflater(savedInstanceState);
        // Each inflater request wraps the inflater's own context, so inflated views resolve
        // through the fragment component.
        return cloned.cloneInContext(
                FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless the recorded flag says Hilt's getContext fix is
        // disabled.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // AndroidX's onAttach(Context) also calls onAttach(Activity), so both overloads can run
        // for one attach, and the flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            ((MainFragmentInjector) generatedComponent()).injectMainFragment((MainFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
