/*
 * Performs the activity's one-time injection when its context becomes available, taking the
 * component from generatedComponent and calling inject on it.
 */
package app.splash.base;

import com.valvaro.inrange.presentation.features.splash.SplashActivity;

public final class SplashInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltSplashActivityBase activity;


    public SplashInjectionListener(HiltSplashActivityBase activity) {
        this.activity = activity;
    }

    // Injects the activity only on the first call
    @Override
    public void onContextAvailable(android.content.Context context) {
        HiltSplashActivityBase base = this.activity;
        if (!base.injected) {
            base.injected = true;
            // The component must implement SplashInjector and the activity must be a
            // SplashActivity, or these casts throw ClassCastException.
            SplashInjector injector = (SplashInjector) base.generatedComponent();
            SplashActivity splashActivity = (SplashActivity) base;
            injector.inject();
        }
    }
}
