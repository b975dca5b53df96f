package app.receivers;

import inrange.libraries.notifications.warfarin.WarfarinHideReceiver;

/**
 * The receiver casts the application component to this to inject a WarfarinHideReceiver.
 */
public interface ReceiverComponentI {
    void injectWarfarinHideReceiver(WarfarinHideReceiver receiver);
}
