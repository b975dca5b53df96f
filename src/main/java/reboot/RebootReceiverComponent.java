/*
 * Hilt entry point that injects the fields of a RebootReceiver instance.
 */
package reboot;

import inrange.libraries.notifications.RebootReceiver;

public interface RebootReceiverComponent {
    void injectRebootReceiver(RebootReceiver receiver);
}
