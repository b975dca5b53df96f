/*
 * List row carrying only a date title; isSameItem and equals both reduce to comparing that title,
 * so two rows that are the same item are always also equal.
 */
package app.notification;


import kotlin.jvm.internal.Intrinsics;

public final class NotificationsDateState implements NotificationItem {
    public final String title;

    public NotificationsDateState(String title) {
        this.title = title;
    }

    @Override
    public final boolean isSameItem(NotificationItem notificationItem) {
        Intrinsics.checkNotNullParameter(notificationItem, "other");
        // Rows of any other kind are never the same item, even with equal text.
        if ((notificationItem instanceof NotificationsDateState)) {
            NotificationsDateState notificationsDateState = (NotificationsDateState) notificationItem;
            if (Intrinsics.areEqual(this.title, notificationsDateState.title)) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return  true;
        }
        if (!(obj instanceof NotificationsDateState)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((NotificationsDateState) obj).title);
    }

    @Override
    public int hashCode() {
        // Hash is the title's hash alone, consistent with equals comparing only the title.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("NotificationsDateState(title=").append(this.title).append(')').toString();
    }
}
