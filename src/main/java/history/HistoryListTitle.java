/*
 * Represents a date heading in the history list, keyed by its date string. isSameAs and equals
 * both compare only that string. So two titles for the same date count as the same item and as
 * equal, and an entry of another type is never the same.
 */
package history;


import kotlin.jvm.internal.Intrinsics;

public final class HistoryListTitle implements HistoryListEntry {
    public final String date;

    @Override
    public final String toString() {
        return new StringBuilder("HistoryListTitle(date=").append(this.date).append(')').toString();
    }

    public HistoryListTitle(String str) {
        // date must be non-null because hashCode uses it directly.
        Intrinsics.checkNotNullParameter(str, "date");
        this.date = str;
    }

    @Override
    public final boolean isSameAs(HistoryListEntry historyListEntry) {
        Intrinsics.checkNotNullParameter(historyListEntry, "other");
        if ((historyListEntry instanceof HistoryListTitle) && Intrinsics.areEqual(this.date, ((HistoryListTitle) historyListEntry).date)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryListTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, ((HistoryListTitle) obj).date)) {
            return false;
        }
        return true;
    }
}
