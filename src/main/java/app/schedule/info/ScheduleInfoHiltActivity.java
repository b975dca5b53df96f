/*
 * Activity base that owns a Hilt activity component and has ScheduleInfoInjector inject it once
 * its context becomes available. The component manager is created lazily with double-checked
 * locking, and the view-model factory is wrapped so view models are resolved through Hilt.
 */
package app.schedule.info;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ScheduleInfoHiltActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public ScheduleInfoHiltActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registering in the constructor makes injection run before creation code that reads
        // injected fields.
        addOnContextAvailableListener(new ScheduleInfoInjector(this));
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
