/*
 * Builds the application-wide Hilt component lazily through the component manager, whose supplier
 * wraps this Application in a ContextModule. onCreate injects the App subclass into that component
 * before the platform's own onCreate runs.
 */
package app.base;

import android.app.Application;

import com.valvaro.inrange.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import modules.ContextModule;

public abstract class InjectableApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {

    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonCImpl(new ContextModule(InjectableApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag makes any repeat onCreate call skip a second injection.
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject((App) this);
        }

        super.onCreate();
    }
}
