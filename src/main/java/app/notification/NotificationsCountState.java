/*
 * Immutable list row holding a title, an optional time and a button flag. Identity and content are
 * split: isSameItem matches rows by title alone, while equals and hashCode cover all three fields,
 * so a row whose time or button changes stays the same entry but is no longer equal.
 */
package app.notification;


import kotlin.jvm.internal.Intrinsics;

public final class NotificationsCountState implements NotificationItem {
    public final String title;
    public final boolean withButton;
    public final String time;

    public NotificationsCountState(String title, String time, boolean withButton) {
        // Title must be non-null; time may be null and is handled as such in equals, hashCode and
        // toString.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.withButton = withButton;
        this.time = time;
    }

    @Override
    public final boolean isSameItem(NotificationItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof NotificationsCountState) {
            NotificationsCountState notificationsCountState = (NotificationsCountState) other;
            // Only the title decides identity; withButton and time are ignored here.
            if (Intrinsics.areEqual(this.title, notificationsCountState.title)) {
                return true;
            }
        }

        return  false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof NotificationsCountState)) {
            return false;
        }
        NotificationsCountState notificationsCountState = (NotificationsCountState) obj;
        if (!Intrinsics.areEqual(this.title, notificationsCountState.title)) {
            return false;
        }
        if (this.withButton != notificationsCountState.withButton) {
            return false;
        }
        return Intrinsics.areEqual(this.time, notificationsCountState.time);
    }

    @Override
    public int hashCode() {
        // Hash folds title, then withButton, then time, matching equals; a null time adds 0.
        // Example: title hash 1, withButton true, time null gives (1*31+1)*31 = 992.
        return (this.time == null ? 0 : this.time.hashCode()) + (((this.title.hashCode() * 31) + (this.withButton ? 1 : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotificationsCountState(title=");
        sb.append(this.title);
        sb.append(", withButton=");
        sb.append(this.withButton);
        sb.append(", time=");
        return sb.append(this.time).append(')').toString();
    }

}
