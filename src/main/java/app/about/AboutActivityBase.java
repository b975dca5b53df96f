/*
 * Base activity for the about screen that wires it into Hilt: the constructor registers a callback
 * that injects the activity once its context exists. The component manager is created lazily under
 * a lock, and ViewModels come from a Hilt-aware factory.
 */
package app.about;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class AboutActivityBase
extends BaseActivity
implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public AboutActivityBase() {
        this.addOnContextAvailableListener(new AboutActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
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
