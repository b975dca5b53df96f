/*
 * Base article activity that acts as its own component source: it builds the activity component on
 * first request, injects itself through ArticleActivityInjectionListener once a context exists,
 * and wraps the default view model factory with Hilt's. The injected flag is shared with that
 * listener.
 */
package app.ui.hilt2;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltArticleActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltArticleActivity() {
        super();
        // Registering in the constructor makes injection run as soon as the activity's context
        // becomes available, before the subclass uses injected members.
        addOnContextAvailableListener(new ArticleActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds at most one component manager even
        // if several threads ask at once.
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();

    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is layered over the inherited one, so view models still get the
        // platform factory as a fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
