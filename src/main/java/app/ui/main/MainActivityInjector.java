/*
 * Declares the component method that injects dependencies into a MainActivity.
 */
package app.ui.main;

import com.valvaro.inrange.presentation.features.main.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);

}
