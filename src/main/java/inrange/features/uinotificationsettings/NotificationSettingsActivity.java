/*
 * Host activity whose only behaviour of its own is giving its base class the notification settings
 * navigation graph through getNavigationGraphId.
 */
package inrange.features.uinotificationsettings;

import app.ui.notifications.NotificationSettingsBaseActivity;

import com.medlinks.lantedex.R;

/**
 * Activity hosting the notification settings screens.
 */
public final class NotificationSettingsActivity extends NotificationSettingsBaseActivity {

  @Override
  public final int getNavigationGraphId() {
    return R.navigation.notification_settings_navigation;
  }
}
