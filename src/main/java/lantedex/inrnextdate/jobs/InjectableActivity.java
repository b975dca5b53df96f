/*
 * A base activity that lazily builds one Hilt activity component and injects the next-date
 * activity when its context first becomes available. The constructor registers an
 * InjectionListener, which calls get() and then inject, and the injected flag keeps that to a
 * single pass.
 */
package lantedex.inrnextdate.jobs;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import base.provider.Provider2;

public abstract class InjectableActivity extends base.BaseActivity implements Provider2, dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // recheck inside it stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /** Hilt's fragments find the activity's component under this name. */
    @Override
    public final Object generatedComponent() {
        return get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models come from Hilt's activity-level factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public InjectableActivity() {
        this.injected = false;
        addOnContextAvailableListener(new InjectionListener(this));
    }
}
