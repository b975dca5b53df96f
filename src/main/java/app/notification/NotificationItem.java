/*
 * Contract for notification rows: isSameItem says whether two rows are one entry.
 */
package app.notification;

public interface NotificationItem {
    boolean isSameItem(NotificationItem other);
}
