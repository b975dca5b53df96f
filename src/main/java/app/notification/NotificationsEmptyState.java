/*
 * Stateless placeholder row with one shared INSTANCE; any NotificationsEmptyState equals and
 * matches any other, so all instances behave as one.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsEmptyState implements NotificationItem {
    public static final NotificationsEmptyState INSTANCE = new NotificationsEmptyState();

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NotificationsEmptyState;
    }

    @Override
    public boolean isSameItem(NotificationItem notificationItem) {
        Intrinsics.checkNotNullParameter(notificationItem, "other");
        // Type check alone; there is no content to compare.
        return notificationItem instanceof NotificationsEmptyState;
    }
}
