/*
 * Context-available listener that performs one-time member injection for the notification settings
 * activity, casting its generated component to NotificationSettingsInjection.
 */
package app.ui.notifications;

import inrange.features.uinotificationsettings.NotificationSettingsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NotificationSettingsInjector implements OnContextAvailableListener {
    public final NotificationSettingsBaseActivity activity;

    public NotificationSettingsInjector(NotificationSettingsBaseActivity notificationSettingsBaseActivity) {
        this.activity = notificationSettingsBaseActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        NotificationSettingsBaseActivity notificationSettingsBaseActivity = this.activity;
        if (!notificationSettingsBaseActivity.injected) {
            // The flag is set before injecting so a later context callback skips injection; the
            // cast succeeds only when the activity is a NotificationSettingsActivity.
            notificationSettingsBaseActivity.injected = true;
            ((NotificationSettingsInjection) notificationSettingsBaseActivity.generatedComponent()).injectActivity((NotificationSettingsActivity) notificationSettingsBaseActivity);
        }
    }
}
