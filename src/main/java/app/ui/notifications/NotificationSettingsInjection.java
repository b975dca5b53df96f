/*
 * Injection contract that the activity component is cast to so it can inject
 * NotificationSettingsActivity.
 */
package app.ui.notifications;

import inrange.features.uinotificationsettings.NotificationSettingsActivity;

public interface NotificationSettingsInjection {
    void injectActivity(NotificationSettingsActivity notificationSettingsActivity);
}
