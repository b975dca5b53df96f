/*
 * Hilt base for RangeFragment. It creates the component manager lazily and keeps a
 * FragmentContextWrapper around the host context. It injects the fragment on first attach and
 * routes getContext, layout inflation and ViewModel creation through Hilt. Both onAttach overloads
 * call injectIfNeeded before injecting, so the wrapper exists before any component work.
 */
package app.profile.range;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valvaro.inrange.presentation.features.profile.range.RangeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import base.BaseFragment;

public abstract class RangeFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * The field is typed as FragmentContextWrapper, so the casts where it is built throw
     * ClassCastException if createContextWrapper returns another ContextWrapper type.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * volatile, read together with componentLock, lets generatedComponent publish the manager to
     * every thread once it is built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Guards injection across both attach overloads so the fragment is injected once.
     */
    public boolean injected                  = false;
    @Override
    public final Object generatedComponent() {
        // Double-checked creation makes concurrent first calls share one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    public final void injectIfNeeded() {
        // The wrapper is built from the first attached context and then reused; the get-context
        // flag is read alongside it.
        if (this.componentContextWrapper == null) {
            final Context context = super.getContext();
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity than the one behind the existing wrapper throws
        // IllegalArgumentException.
        Preconditions.checkArgument(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        if (!this.injected) {
            // The flag is set before injection, so a nested attach does not inject twice.
            this.injected = true;
            ((RangeFragmentComponent)this.generatedComponent()).injectFragment((RangeFragment)this);
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if(!injected){
            injected = true;
            Object component = generatedComponent();
            RangeFragment hiltHackInjectFragment = (RangeFragment)this;
            ((RangeFragmentComponent)component).injectFragment(hiltHackInjectFragment);
        }
    }
    
    @Override
    public final Context getContext() {
        // While detached, this returns null unless the fix is disabled; otherwise it returns the
        // lazily built wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.injectIfNeeded();
        return this.componentContextWrapper;
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper, so inflated views can receive Hilt injections.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt ViewModels resolve for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
