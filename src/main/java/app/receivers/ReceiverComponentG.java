package app.receivers;

import inrange.libraries.notifications.warfarin.WarfarinTakenReceiver;

/**
 * The receiver casts the application component to this to inject a WarfarinTakenReceiver.
 */
public interface ReceiverComponentG {
    void injectWarfarinTakenReceiver(WarfarinTakenReceiver receiver);
}
