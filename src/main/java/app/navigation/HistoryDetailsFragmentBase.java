/*
 * Ties a history details fragment to a Hilt fragment component: the component is made lazily, the
 * fragment's context is swapped for a wrapper bound to it, and members are injected on first
 * attach. getContext, the layout inflater and the view-model factory all hand out that same
 * component's wrapper or factory. Injection casts this to HistoryDetailsFragment, so only that
 * subclass may extend it.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import inrange.features.uihistory.details.HistoryDetailsFragment;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HistoryDetailsFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean componentAttachedFromContext;
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Checked outside and again inside the lock so only one manager is made when threads race;
        // volatile lets unlocked readers see it fully built.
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
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper; getContext uses it to decide whether to return
            // null once the fragment's own context is gone.
            this.componentAttachedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A second attach is allowed only to the same activity the existing wrapper points at; any
        // other activity throws with this message.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag limits injection to one time even if both attach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((HistoryDetailsInjector) generatedComponent()).injectHistoryDetailsFragment((HistoryDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((HistoryDetailsInjector) generatedComponent()).injectHistoryDetailsFragment((HistoryDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when detached and the flag is false; otherwise the wrapper, created
        // here if attach has not yet made it.
        if (super.getContext() == null && !this.componentAttachedFromContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }
}
