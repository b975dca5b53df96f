/*
 * Injection entry point that the user fragment's Hilt component is cast to.
 */
package app.ui.profile;

import com.valvaro.inrange.presentation.features.profile.user.UserFragment;

public interface UserFragmentInjector {
    void injectFragment(UserFragment fragment);
}
