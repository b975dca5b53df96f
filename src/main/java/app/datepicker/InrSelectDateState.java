/*
 * Immutable snapshot of what a month-based date picker shows. It holds the chosen date and month,
 * the earliest allowed date, the month and year labels as text, and whether the previous and next
 * month controls are enabled. equals compares all seven values and hashCode folds the same values.
 * Both follow constructor order, so equal states hash equal.
 */
package app.datepicker;


import org.threeten.bp.YearMonth;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class InrSelectDateState {
    public final boolean isNextMonthEnabled;
    public final boolean isPrevMonthEnabled;
    public final LocalDate minDate;
    public final String month;
    public final LocalDate selectedDate;
    public final YearMonth selectedMonth;
    public final String year;

    @Override
    public int hashCode() {
        // selectedDate, selectedMonth and minDate may be null; a null field hashes to 0.
        // They are folded with multiplier 31 in constructor order.
        int hashCode = java.util.Objects.hashCode(this.minDate) + ((java.util.Objects.hashCode(this.selectedMonth) + (java.util.Objects.hashCode(this.selectedDate) * 31)) * 31);
        // Continues the fold with the labels, then the two flags as 1 or 0; flipping only
        // isNextMonthEnabled changes the result by 1, flipping only isPrevMonthEnabled by 31.
        return ((((hashCode * 31 + java.util.Objects.hashCode(this.month)) * 31 + java.util.Objects.hashCode(this.year)) * 31 + (this.isPrevMonthEnabled ? 1 : 0)) * 31) + (this.isNextMonthEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InrSelectDateState(selectedDate=");
        sb.append(this.selectedDate);
        sb.append(", selectedMonth=");
        sb.append(this.selectedMonth);
        sb.append(", minDate=");
        sb.append(this.minDate);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", isPrevMonthEnabled=");
        sb.append(this.isPrevMonthEnabled);
        sb.append(", isNextMonthEnabled=");
        sb.append(this.isNextMonthEnabled);
        sb.append(')');
        return sb.toString();
    }

    /**
     * month and year must be non-null; the three date fields may be null.
     */
    public InrSelectDateState(LocalDate selectedDate, YearMonth selectedMonth, LocalDate minDate, String month, String year, boolean isPrevMonthEnabled, boolean isNextMonthEnabled) {
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(year, "year");
        this.selectedDate = selectedDate;
        this.selectedMonth = selectedMonth;
        this.minDate = minDate;
        this.month = month;
        this.year = year;
        this.isPrevMonthEnabled = isPrevMonthEnabled;
        this.isNextMonthEnabled = isNextMonthEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InrSelectDateState)) {
            return false;
        }
        InrSelectDateState inrSelectDateState = (InrSelectDateState) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two states with no selected date can
        // still match.
        if (!Intrinsics.areEqual(this.selectedDate, inrSelectDateState.selectedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedMonth, inrSelectDateState.selectedMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minDate, inrSelectDateState.minDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, inrSelectDateState.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, inrSelectDateState.year)) {
            return false;
        }
        if (this.isPrevMonthEnabled != inrSelectDateState.isPrevMonthEnabled) {
            return false;
        }
        if (this.isNextMonthEnabled != inrSelectDateState.isNextMonthEnabled) {
            return false;
        }
        return true;
    }

}
