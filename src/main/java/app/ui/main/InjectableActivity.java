/*
 * Gives an activity a lazily built Hilt activity component and Hilt's ViewModel factory. The
 * constructor registers a listener, so injection happens when the context becomes available rather
 * than inside the constructor itself.
 */
package app.ui.main;


import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import base.BaseActivity;
public abstract class InjectableActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity(){
        addOnContextAvailableListener(new MainActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check under the lock keeps concurrent first calls from creating
                // two managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
