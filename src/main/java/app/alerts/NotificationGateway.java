/*
 * Contract for posting, timed posting and cancelling notifications keyed by InrNotificationCode,
 * and for reading notification state. The two channel checks return a boxed Boolean, so null is
 * allowed.
 */
package app.alerts;

import position.InrNotificationCode;

public interface NotificationGateway {

    public abstract boolean areNotificationsEnabled();

    public abstract Boolean isChannelEnabled();

    public abstract Boolean isUrgentChannelEnabled();

    public abstract void showNotification(String title, String message, InrNotificationCode type);

    public abstract void showTimedNotification(String title, String text, float pills, long millis, InrNotificationCode type);

    public abstract void cancelNotification(InrNotificationCode type);

}
