/*
 * Runnable that, when run, passes its stored id to cancel on the service's l field, on whatever
 * thread executes it.
 */
package app.work.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final int id;
    public final SystemForegroundService service;

    public CancelNotificationRunnable(SystemForegroundService systemForegroundService, int i) {
        this.service = systemForegroundService;
        this.id = i;
    }

    @Override
    public final void run() {
        this.service.l.cancel(this.id);
    }
}
