/*
 * Warfarin row whose title is styled text, plus a time and a buttons flag. isSameItem compares
 * only the title's plain characters and ignores spans, while equals compares the SpannableString
 * itself, the time and withButtons, so restyling the title or changing the buttons keeps the entry
 * but changes its content.
 */
package app.notification;


import android.text.SpannableString;


import kotlin.jvm.internal.Intrinsics;

public final class NotificationsWarfarinState implements NotificationItem {
    public final SpannableString title;
    public final String time;
    public final boolean withButtons;

    public NotificationsWarfarinState(SpannableString title, String time, boolean withButtons) {
        this.title = title;
        this.time = time;
        this.withButtons = withButtons;
    }

    @Override
    public final boolean isSameItem(NotificationItem notificationItem) {
        Intrinsics.checkNotNullParameter(notificationItem, "other");
        if (!(notificationItem instanceof NotificationsWarfarinState)) {
            return   false;
        }
        // Calling toString on both titles drops the styling, so two titles with identical text but
        // different spans still match.
        return Intrinsics.areEqual(this.title.toString(), ((NotificationsWarfarinState) notificationItem).title.toString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof NotificationsWarfarinState)) {
            return false;
        }

        NotificationsWarfarinState warfariState =  ((NotificationsWarfarinState) obj);

        // Here the SpannableString's own equals is used, not its plain text.
        if (!Intrinsics.areEqual(this.title, warfariState.title)) {
            return   false;
        }

        if (!Intrinsics.areEqual(this.time, warfariState.time)) {
            return false;
        }
        return  this.withButtons == warfariState.withButtons;
    }

    @Override
    public int hashCode() {
        // Hash is (title*31 + time)*31, plus 1 if withButtons and 0 otherwise, in the same field
        // order as equals.
        int timePart = (this.time.hashCode() + this.title.hashCode() * 31) * 31;
        boolean withButtons = this.withButtons;
        if (withButtons) {
            withButtons = true;
        }
        return timePart + (withButtons ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotificationsWarfarinState(title=");
        sb.append((Object) this.title);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", withButtons=");
        return sb.append(this.withButtons).append(')').toString();
    }
}
