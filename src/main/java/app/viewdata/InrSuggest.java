/*
 * Immutable suggestion shown to the user: a date text, a second suggested-date text and an
 * isEarlier flag, with text mirroring the date text.
 */
package app.viewdata;


import kotlin.jvm.internal.Intrinsics;

public final class InrSuggest {
    public final boolean isEarlier;
    public final String date;
    public final String suggestDate;
    /** The suggestion's text: its date, when there is one. */
    public final String text;


    public InrSuggest(String date, String suggestDate, boolean isEarlier) {
        // Only suggestDate is checked here; date is stored as given and also assigned to text.
        Intrinsics.checkNotNullParameter(suggestDate, "suggestDate");

        this.date = date;
        this.suggestDate = suggestDate;
        this.text = date;
        this.isEarlier = isEarlier;
    }

    public final int hashCode() {
        // Combines as (date hash times 31 plus suggestDate hash) times 31, plus 1 when isEarlier
        // is set, so field order matters.
        return (((this.date.hashCode() * 31) + this.suggestDate.hashCode()) * 31) + (this.isEarlier ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InrSuggest(date=");
        sb.append(this.date);
        sb.append(", suggestDate=");
        sb.append(this.suggestDate);
        sb.append(", isEarlier=");
        return sb.append(this.isEarlier).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InrSuggest)) {
            return false;
        }
        InrSuggest inrSuggest = (InrSuggest) obj;
        // text is left out of equality and toString; it always holds the same reference as date.
        if (!Intrinsics.areEqual(this.date, inrSuggest.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestDate, inrSuggest.suggestDate)) {
            return false;
        }
        if (this.isEarlier != inrSuggest.isEarlier) {
            return false;
        }
        return true;
    }
}
