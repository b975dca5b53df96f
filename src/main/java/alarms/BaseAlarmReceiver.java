/*
 * Injects a receiver's dependencies once, on its first broadcast, by casting the Hilt component of
 * the context to AlarmComponent and handing it this receiver as an InrAlarmReceiver.
 */
package alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alarm.AlarmComponent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import inrange.libraries.notifications.inr.InrAlarmReceiver;

/**
 * Injects the INR alarm receiver from the application component on its first broadcast.
 */
public abstract class BaseAlarmReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
        // second check stops two concurrent broadcasts from injecting twice.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    AlarmComponent component = (AlarmComponent) BroadcastReceiverComponentManager.generatedComponent(context);
                    component.injectInrAlarmReceiver((InrAlarmReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
