/*
 * Base for a Hilt-driven splash activity. The constructor registers a SplashInjectionListener, so
 * injection runs once the activity has a context. generatedComponent lazily builds the activity
 * component the listener injects from. View models are created through Hilt's factory wrapped
 * around the default one.
 */
package app.splash.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltSplashActivityBase extends AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Set by SplashInjectionListener so a later context callback does not inject a second time.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public HiltSplashActivityBase() {
        this.addOnContextAvailableListener(new SplashInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so a thread that waited on it does not build a second
        // manager.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
