/*
 * Runnable that calls notify on the service's l field with the stored id and notification,
 * carrying both values to whatever thread executes it.
 */
package app.work.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotifyRunnable implements Runnable {
    public final int id;
    public final Notification notification;
    public final SystemForegroundService service;

    public NotifyRunnable(SystemForegroundService systemForegroundService, int i, Notification notification2) {
        this.service = systemForegroundService;
        this.id = i;
        this.notification = notification2;
    }

    @Override
    public final void run() {
        this.service.l.notify(this.id, this.notification);
    }
}
