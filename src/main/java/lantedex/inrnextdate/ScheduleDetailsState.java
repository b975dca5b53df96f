/*
 * Mutable calendar state for picking the next schedule date. It holds the selected and saved
 * dates, the shown month with its month and year labels, and whether the arrows to adjacent months
 * are enabled. It also records whether a change or a suggestion is in progress, plus two optional
 * date strings. ScheduleDateCalculator.selectDate edits it in place, and equality and hashing
 * cover every field.
 */
package lantedex.inrnextdate;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import org.threeten.bp.YearMonth;

public final class ScheduleDetailsState {
    /**
     * Not final: it changes when a day is picked, unlike savedDate, which stays the date the state
     * was built with.
     */
    public LocalDate selectedDate;
    public final LocalDate savedDate;
    public YearMonth selectedMonth;
    public String month;
    public String year;
    public boolean isPrevMonthEnabled;
    public boolean isNextMonthEnabled;
    /**
     * Not set by the constructor, so it starts false; it becomes true once a picked date differs
     * from savedDate.
     */
    public boolean isChanging;
    public boolean isSuggestion;
    public final String date;
    public final String suggestDate;


    @Override
    public String toString() {
        // Labels the output InrNextDateState rather than with the class name, so logs show that
        // name.
        return "InrNextDateState(selectedDate=" + this.selectedDate + ", savedDate=" + this.savedDate + ", selectedMonth=" + this.selectedMonth + ", month=" + this.month + ", year=" + this.year + ", isPrevMonthEnabled=" + this.isPrevMonthEnabled + ", isNextMonthEnabled=" + this.isNextMonthEnabled + ", isChanging=" + this.isChanging + ", isSuggestion=" + this.isSuggestion + ", date=" + this.date + ", suggestDate=" + this.suggestDate + ')';
    }

    @Override
    public int hashCode() {
        // Mutable fields take part, so the hash changes after an edit; a state must not be mutated
        // while it is a key in a hash-based collection. The first five fields are dereferenced and
        // must be non-null, while date and suggestDate count as 0 when null.
        int result = this.selectedDate.hashCode();
        result = result * 31 + this.savedDate.hashCode();
        result = result * 31 + this.selectedMonth.hashCode();
        result = result * 31 + this.month.hashCode();
        result = result * 31 + this.year.hashCode();
        result = result * 31 + (this.isPrevMonthEnabled ? 1 : 0);
        result = result * 31 + (this.isNextMonthEnabled ? 1 : 0);
        result = result * 31 + (this.isChanging ? 1 : 0);
        result = result * 31 + (this.isSuggestion ? 1 : 0);
        return (result * 31 + (this.date == null ? 0 : this.date.hashCode())) * 31 + (this.suggestDate == null ? 0 : this.suggestDate.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduleDetailsState)) {
            return false;
        } else {
            ScheduleDetailsState that = (ScheduleDetailsState)other;
            if (!Intrinsics.areEqual(this.selectedDate, that.selectedDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.savedDate, that.savedDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedMonth, that.selectedMonth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.month, that.month)) {
                return false;
            } else if (!Intrinsics.areEqual(this.year, that.year)) {
                return false;
            } else if (this.isPrevMonthEnabled != that.isPrevMonthEnabled) {
                return false;
            } else if (this.isNextMonthEnabled != that.isNextMonthEnabled) {
                return false;
            } else if (this.isChanging != that.isChanging) {
                return false;
            } else if (this.isSuggestion != that.isSuggestion) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, that.date)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.suggestDate, that.suggestDate);
            }
        }
    }

    /**
     * Only month and year are checked for null, though hashCode also needs selectedDate, savedDate
     * and selectedMonth.
     */
    public ScheduleDetailsState(LocalDate selectedDate, LocalDate savedDate, YearMonth selectedMonth, String month, String year, boolean isPrevMonthEnabled, boolean isNextMonthEnabled, boolean isSuggestion, String date, String suggestDate) {
        super();
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(year, "year");
        this.selectedDate = selectedDate;
        this.savedDate = savedDate;
        this.selectedMonth = selectedMonth;
        this.month = month;
        this.year = year;
        this.isPrevMonthEnabled = isPrevMonthEnabled;
        this.isNextMonthEnabled = isNextMonthEnabled;
        this.isSuggestion = isSuggestion;
        this.date = date;
        this.suggestDate = suggestDate;
    }
}
