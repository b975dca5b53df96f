/*
 * INR row with a title, an optional time and a button flag. isSameItem keys the row on its title
 * alone, so a new time or button state keeps it the same entry, while equals, which compares all
 * three fields, reports it as changed.
 */
package app.notification;


import kotlin.jvm.internal.Intrinsics;

public final class NotificationsInrState implements NotificationItem {
    public final String title;
    public final boolean withButton;
    public final String time;

    public NotificationsInrState(String title, String time, boolean withButton) {
        // Title is required; time may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.withButton = withButton;
        this.time = time;
    }

    @Override
    public final boolean isSameItem(NotificationItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Only another INR row can match; a count row with the same title does not.
        if (other instanceof NotificationsInrState) {
            NotificationsInrState notificationsInrState = (NotificationsInrState) other;
            if (Intrinsics.areEqual(this.title, notificationsInrState.title)) {
                return  true;
            }
        }
        return  false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return  true;
        }

        if (!(obj instanceof NotificationsInrState)) {
            return  false;
        }
        NotificationsInrState notificationsInrState = (NotificationsInrState) obj;
        if (!Intrinsics.areEqual(this.title, notificationsInrState.title)) {
            return false;
        }

        if (this.withButton != notificationsInrState.withButton) {
            return false;
        }
        return Intrinsics.areEqual(this.time, notificationsInrState.time);
    }

    @Override
    public int hashCode() {
        // Same field order as equals: ((title*31)+button)*31 + time hash, with a null time
        // counting 0; e.g. title hash 2, no button, time hash 5 gives (2*31+0)*31+5 = 1927.
        return (this.time == null ? 0 : this.time.hashCode()) + (((this.title.hashCode() * 31) + (this.withButton ? 1 : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotificationsInrState(title=");
        sb.append(this.title);
        sb.append(", withButton=");
        sb.append(this.withButton);
        sb.append(", time=");
        return sb.append(this.time).append(')').toString();
    }
}
