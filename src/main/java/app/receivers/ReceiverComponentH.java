package app.receivers;

import inrange.libraries.notifications.warfarin.WarfarinAlarmReceiver;

/**
 * The receiver casts the application component to this to inject a WarfarinAlarmReceiver.
 */
public interface ReceiverComponentH {
    void injectWarfarinAlarmReceiver(WarfarinAlarmReceiver receiver);
}
