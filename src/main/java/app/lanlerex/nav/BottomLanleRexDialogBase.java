/*
 * Base dialog fragment that wires up Hilt-style injection. A lazily created
 * FragmentComponentManager supplies the component, and both onAttach variants wrap the context
 * once and inject once. getContext and the layout inflater hand out the wrapped context. The
 * injection step casts this to BottomDeleteInrDialog, so a subclass must be that type.
 */
package app.lanlerex.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.fragmentfix.FragmentContextFixFlag;
import app.viewmodel.ViewModelFactories;

import base.provider.Provider2;

import androidx.viewbinding.ViewBinding;

import base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import inrange.features.uihistory.delete.BottomDeleteInrDialog;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class BottomLanleRexDialogBase<T extends ViewBinding> extends BaseDialogFragment<T> implements Provider2 {
    /**
     * Built once by initContextWrapper from the fragment's base context. onAttach compares its
     * activity with the attaching one to catch a fragment reattached elsewhere.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentContextFixFlag.isContextFixEnabled. While it is false, getContext returns
     * null when there is no base context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile and double-checked in get, so only one manager is created even if several threads
     * call get.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures injection runs at most once, even though both onAttach overloads may run for a
     * single attach.
     */
    public boolean injectionDone = false;

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it, so the wrapper stays tied
        // to the first base context.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Throws if an existing wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before the cast and the injection, so if either throws, injection is not
        // retried on a later attach.
        if (!this.injectionDone) {
            this.injectionDone = true;
            BottomLanleRexDialogInjector injector = (BottomLanleRexDialogInjector) get();
            // This cast fails with ClassCastException unless the instance is a
            // BottomDeleteInrDialog.
            BottomDeleteInrDialog dialog = (BottomDeleteInrDialog) this;
            injector.injectBottomLanleRexDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component-managed wrapper, so views inflated by this fragment
        // get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Follows the same once-only injection as the Activity overload, sharing the same flag.
        if (!this.injectionDone) {
            this.injectionDone = true;
            BottomLanleRexDialogInjector injector = (BottomLanleRexDialogInjector) get();
            BottomDeleteInrDialog dialog = (BottomDeleteInrDialog) this;
            injector.injectBottomLanleRexDialog();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and contextFixDisabled false, null is returned. In every other case
        // the wrapper is built if needed and then returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
