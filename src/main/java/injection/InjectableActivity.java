/*
 * Base activity that connects itself to injection. Its constructor registers an
 * ActivityContextListener, so injection runs once a context exists. generatedComponent lazily
 * builds the component manager. The default ViewModel factory is wrapped through
 * ViewModelFactories.
 */
package injection;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injects the activity once its context becomes available.
 */
public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile lets double-checked locking publish a fully built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set to true by ActivityContextListener before it injects, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    /** Lazily creates the component manager with double-checked locking. */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFromActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
