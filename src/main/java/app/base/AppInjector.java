/*
 * Declares the single injection point for the App object.
 */
package app.base;

import com.valvaro.inrange.App;

public interface AppInjector {
    void inject(App app);

}
