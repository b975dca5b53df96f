package app.receivers;

import inrange.libraries.notifications.warfarin.WarfarinCountAlarmReceiver;

/**
 * The receiver casts the application component to this to inject a WarfarinCountAlarmReceiver.
 */
public interface ReceiverComponentJ {
    void injectWarfarinCountAlarmReceiver(WarfarinCountAlarmReceiver receiver);
}
