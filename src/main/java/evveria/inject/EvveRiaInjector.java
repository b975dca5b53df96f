/*
 * Contract the activity's generated component is cast to for injecting an EvveRiaActivity.
 */
package evveria.inject;

import inrange.features.evveria.EvveRiaActivity;

public interface EvveRiaInjector {
    void injectEvveRia(EvveRiaActivity activity);
}
