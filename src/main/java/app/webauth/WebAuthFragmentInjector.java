/*
 * Hook through which the Hilt component injects a WebAuthFragment.
 */
package app.webauth;

import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthFragment;

public interface WebAuthFragmentInjector {
    void injectWebAuthFragment(WebAuthFragment webAuthFragment);
}
