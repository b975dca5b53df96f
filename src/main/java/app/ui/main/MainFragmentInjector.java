/*
 * Declares the component method that injects dependencies into a MainFragment.
 */
package app.ui.main;

import com.valvaro.inrange.presentation.features.main.MainFragment;

public interface MainFragmentInjector {
    void injectMainFragment(MainFragment fragment);

}
