package app.notifications3;

/**
 * NotificationsSettingsTimePickerDialogBase casts its component to this; the dialog has nothing to
 * inject.
 */
public interface NotificationsSettingsTimePickerDialogInjector {
    void inject();
}
