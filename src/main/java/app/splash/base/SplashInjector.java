/*
 * Contract the splash activity's component is cast to so that injection can run.
 */
package app.splash.base;

public interface SplashInjector {
    void inject();
}
