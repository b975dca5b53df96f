/*
 * Injection entry point that BaseHiltFragment casts its component to.
 */
package dorbeto;

import inrange.features.evveria.send.DorbeToFragment;

public interface SendFragmentInjector {
  void injectFragment(DorbeToFragment fragment);
}
