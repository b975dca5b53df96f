package garteria;

import inrange.features.evveria.warning.EvveRiaWarningFragment;

/**
 * Injects the dependencies of EvveRiaWarningFragment into the given instance.
 */
public interface EvveRiaWarningInjector {

    void inject(EvveRiaWarningFragment _fragment);
}
