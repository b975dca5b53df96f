/*
 * Entry point through which dependencies are injected into a RegInrFragment.
 */
package presentation.observers;

import com.valvaro.inrange.presentation.features.authorization.inr.RegInrFragment;

public interface FragmentInjector {

  void injectRegInrFragment(final RegInrFragment fragment);
}
