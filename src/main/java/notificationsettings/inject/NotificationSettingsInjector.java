/*
 * Contract the fragment component is cast to for injecting a NotificationSettingsFragment.
 */
package notificationsettings.inject;

import inrange.features.uinotificationsettings.main.NotificationSettingsFragment;

public interface NotificationSettingsInjector {
    void inject(NotificationSettingsFragment fragment);
}
