/*
 * Base activity that builds its component lazily and injects once a context becomes available. The
 * constructor registers an InjectRunnable, which calls generatedComponent and passes the activity
 * to the injector. The default ViewModel factory is wrapped through ViewModelFactories.
 */
package evveria.inject;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseActivity;
public abstract class EvveRiaBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public final Object componentLock;
    public boolean injected;
    public volatile ActivityComponentManager componentManager;

    public EvveRiaBaseActivity() {
        componentLock = new Object();
        injected = false;

        addOnContextAvailableListener(new InjectRunnable(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field lets the unlocked read see a
        // fully built manager, so only one manager is ever made.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
