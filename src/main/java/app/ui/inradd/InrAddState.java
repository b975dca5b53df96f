/*
 * Holds the mutable state for adding an INR entry: the date text, whether it is today, whether the
 * add action is enabled, an optional error text and a selection flag. equals, hashCode and
 * toString work on the values of all five fields.
 */
package app.ui.inradd;


import kotlin.jvm.internal.Intrinsics;

public final class InrAddState {

    public String date;

    public boolean isToday;

    public boolean isAddClickable;

    public String inrError;

    public boolean inrSelected;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InrAddState(date=");
        sb.append(this.date);
        sb.append(", isToday=");
        sb.append(this.isToday);
        sb.append(", isAddClickable=");
        sb.append(this.isAddClickable);
        sb.append(", inrError=");
        sb.append(this.inrError);
        sb.append(", inrSelected=");
        return sb.append(this.inrSelected).append(')').toString();
    }

    /**
     * Only date and isToday come from the caller; the add action starts enabled, with no error and
     * nothing selected.
     */
    public InrAddState(String date, boolean isToday) {
        this.date = date;
        this.isToday = isToday;
        this.isAddClickable = true;
        this.inrError = null;
        this.inrSelected = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InrAddState)) {
            return false;
        }
        InrAddState other = (InrAddState) obj;
        if (!Intrinsics.areEqual(this.date, other.date) || this.isToday != other.isToday || this.isAddClickable != other.isAddClickable || !Intrinsics.areEqual(this.inrError, other.inrError) || this.inrSelected != other.inrSelected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based fold in which booleans count as 1 or 0 and a null inrError counts as
        // 0. For example, date "a" (hash 97) with isToday true and the other fields at their
        // defaults gives ((97*31+1)*31+1)*31*31 = 89612289.
        int hashCode = ((this.date.hashCode() * 31) + (this.isToday ? 1 : 0)) * 31;
        int hashCode2 = (hashCode + (this.isAddClickable ? 1 : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.inrError == null ? 0 : this.inrError.hashCode())) * 31;
        return hashCode3 + (this.inrSelected ? 1 : 0);
    }
}
