/*
 * Contract that the fragment component is cast to when injecting a CriticalUpdateFragment.
 */
package app.update3;

import inrange.feature.update.critical.CriticalUpdateFragment;

public interface CriticalUpdateFragmentInjector {

    void inject(CriticalUpdateFragment target);
}
