/*
 * Base activity that gives Hilt injection. The constructor registers RegistrationActivityInjector
 * so injection runs once the activity's context is available. generatedComponent lazily creates
 * one ActivityComponentManager shared by later calls, and view models come from Hilt's activity
 * factory over the default.
 */
package registration;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new RegistrationActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock, with the volatile field, yields one manager
        // even when first calls happen concurrently.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
