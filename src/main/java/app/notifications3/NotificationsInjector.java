package app.notifications3;

/**
 * The fragment component's side of the notification time picker's injection.
 */
public interface NotificationsInjector extends NotificationsSettingsTimePickerDialogInjector {
}
