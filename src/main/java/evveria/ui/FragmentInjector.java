/*
 * Component-side entry that injects dependencies into the settings fragment.
 */
package evveria.ui;

import inrange.features.evveria.settings.EvveRiaSettingsFragment;

public interface FragmentInjector {
    void injectFragment(EvveRiaSettingsFragment evveRiaSettingsFragment);
}
