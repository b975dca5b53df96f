/*
 * Base activity that lazily creates a Hilt ActivityComponentManager and registers a listener that
 * injects the activity once its context is available. The manager is built with double-checked
 * locking on componentLock, and the volatile field makes the published manager visible across
 * threads.
 */
package app.ui.notifications;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import base.BaseActivity;

public abstract class NotificationSettingsBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by NotificationSettingsInjector so that injection runs only once.
     */
    public boolean injected = false;

    public NotificationSettingsBaseActivity() {
        addOnContextAvailableListener(new NotificationSettingsInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models are resolved through the activity
        // component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
