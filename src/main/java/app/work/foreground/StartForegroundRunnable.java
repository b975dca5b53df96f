/*
 * Runnable that moves the service to the foreground with the stored notification, passing startId
 * as the id argument of startForeground.
 */
package app.work.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final int foregroundServiceType;
    public final Notification notification;
    public final SystemForegroundService service;
    public final int startId;

    public StartForegroundRunnable(SystemForegroundService systemForegroundService, int i, Notification notification2, int i2) {
        this.service = systemForegroundService;
        this.startId = i;
        this.notification = notification2;
        this.foregroundServiceType = i2;
    }

    @Override
    public final void run() {
        // The overload taking a foreground service type exists from API 29; older versions use the
        // two-argument form and drop the type.
        if (Build.VERSION.SDK_INT >= 29) {
            this.service.startForeground(this.startId, this.notification, this.foregroundServiceType);
        } else {
            this.service.startForeground(this.startId, this.notification);
        }
    }
}
