/*
 * Injects the RebootReceiver's dependencies through the Hilt component on the first broadcast it
 * receives. The volatile flag is checked both before and after taking lock, so the injection runs
 * once even when onReceive calls overlap, and later broadcasts skip the lock entirely.
 */
package reboot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import inrange.libraries.notifications.RebootReceiver;

public abstract class RebootReceiverBase extends BroadcastReceiver {
    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!registered) {
            synchronized (lock) {
                if (!registered) {
                    // The cast means any instance that is not a RebootReceiver throws
                    // ClassCastException here.
                    RebootReceiverComponent component = (RebootReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context);
                    component.injectRebootReceiver((RebootReceiver) this);
                    registered = true;
                }
            }
        }
    }
}
