/*
 * Base fragment that gives its subclass a component-backed context and injection. initContext
 * makes one context wrapper from the host context, get lazily builds the fragment component, and
 * each onAttach overload injects the fragment once through that component. getContext and the
 * layout inflater expose the wrapped context, and the ViewModel factory is wrapped through
 * ViewModelFactories.
 */
package notificationsettings.inject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.navigation.fragmentfix.FragmentContextFixFlag;


import app.viewmodel.ViewModelFactories;

import base.provider.Provider2;

import androidx.viewbinding.ViewBinding;

import inrange.features.uinotificationsettings.main.NotificationSettingsFragment;

import base.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class NotificationSettingsBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements Provider2, app.di.ComponentHolder {

    /**
     * Made once by initContext and never cleared here; it stays null until the first attach, or
     * until a getContext call that has a host.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper, so when this is true the wrapper exists.
     */
    public boolean hasHiltContext;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public NotificationSettingsBaseFragment() {
        componentLock = new Object();
        injected = false;
    }

    public final void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Reads the flag from the unwrapped host context, since getContext in this class is
            // overridden to return the wrapper.
            hasHiltContext = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = this.contextWrapper;
        boolean isFragmentNew;
        // The first attach has no wrapper yet and always passes; later attaches must come from the
        // activity the wrapper was built for.
        if (wrappedContext == null) {
            isFragmentNew = true;
        } else {
            Context componentActivity = FragmentComponentManager.findActivity(wrappedContext);
            isFragmentNew = componentActivity == activity;
        }

        // Fails with this message when the fragment is attached to a different activity than the
        // one its wrapper holds.
        Preconditions.checkArgument(isFragmentNew, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            NotificationSettingsInjector injector = (NotificationSettingsInjector) this.get();
            injector.inject((NotificationSettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context wrapped around it, so views inflated through it see a
        // context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            NotificationSettingsInjector injector = (NotificationSettingsInjector) this.get();
            injector.inject((NotificationSettingsFragment) this);
        }

    }

    @Override
    public final Context getContext() {
        // With hasHiltContext set, a detached fragment still returns the wrapper made at an
        // earlier attach.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
