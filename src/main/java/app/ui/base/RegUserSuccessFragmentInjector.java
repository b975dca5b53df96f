/*
 * Declares the component method that injects dependencies into a RegUserSuccessFragment.
 */
package app.ui.base;

import com.valvaro.inrange.presentation.features.authorization.user.success.RegUserSuccessFragment;

public interface RegUserSuccessFragmentInjector {
    void injectRegUserSuccessFragment(RegUserSuccessFragment fragment);
}
