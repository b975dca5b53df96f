package app.base;

import android.app.Application;

import com.valvaro.inrange.App;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

/**
 * Hilt entry point for the application. The cast below only succeeds when the concrete class is
 * App.
 */
public abstract class InjectableApplication extends Application implements na.b_2 {

    public boolean injected = false;

    public final d_2 componentManager = new d_2(new e_2() {});

    @Override
    public final Object b() {
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // The flag keeps injection to a single run even if onCreate is invoked again.
        if (!injected) {
            injected = true;
            ((AppInjector) b()).inject((App) this);
        }

        super.onCreate();
    }
}
