/*
 * Hilt base for the INR add activity. The constructor registers a listener that injects when a
 * context is available, `generatedComponent` lazily creates one component manager, and the
 * view-model factory is wrapped so Hilt view models can be built.
 */
package app.inr.add;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract
class InrAddBaseActivity
        extends BaseActivity
        implements GeneratedComponentManager {

    // Component manager used by Hilt.
    public volatile ActivityComponentManager componentManager;

    // Lock used to protect the creation of the component manager.
    public final Object componentManagerLock = new Object();

    /**
     * Set by `ActivityInjector` so injection happens at most once per instance.
     */
    public boolean injected = false;

    public InrAddBaseActivity() {
        // Registered in the constructor so it is in place before the activity receives its
        // context.
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked with the volatile field, so concurrent first calls create a single
            // manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory this activity would otherwise return.
        return
                DefaultViewModelFactories
                        .getActivityFactory(
                                this, super.getDefaultViewModelProviderFactory()
                        );
    }
}
