package injection;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import base.BaseActivity;
import base.provider.Provider2;

/**
 * Injects the activity once its context becomes available.
 */
public abstract class InjectableActivity extends BaseActivity implements Provider2 {
    /**
     * volatile is required for the double-checked lock, so other threads never see a half-built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set only by ActivityContextListener; guards against a second injection.
     */
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        t(new ActivityContextListener(this));
    }

    /** Lazily creates the component manager with double-checked locking. */
    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.b_2 getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFromActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
