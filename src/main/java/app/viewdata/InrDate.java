/*
 * Immutable pair of display strings, a day number and a month name, compared and hashed by both
 * values.
 */
package app.viewdata;


import kotlin.jvm.internal.Intrinsics;

public final class InrDate {
    public final String day;
    public final String month;

    public final String toString() {
        StringBuilder sb = new StringBuilder("InrDate(day=");
        sb.append(day);
        sb.append(", month=");
        return sb.append(month).append(')').toString();
    }

    /**
     * Neither string may be null; the checks throw before any field is set.
     */
    public InrDate(String day, String month) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(month, "month");
        this.day = day;
        this.month = month;
    }

    public final int hashCode() {
        // Hash is 31 times the day hash plus the month hash, so swapping the two strings changes
        // it.
        return month.hashCode() + (day.hashCode() * 31);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InrDate)) return false;

        InrDate inrDate = (InrDate) other;
        if (!Intrinsics.areEqual(day, inrDate.day) || !Intrinsics.areEqual(month, inrDate.month))
            return false;

        return true;
    }
}
