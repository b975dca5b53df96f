/*
 * Events that the add-result screen emits to its UI: two stateless singletons and a ShowDatePicker
 * that carries the date to open the picker at. ShowDatePicker compares and hashes by date alone,
 * so two events for the same date are equal.
 */
package r9;

import app.compat.filter.DatePickUtils;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public abstract class InrAddResultUiEvent {
    public static final class Dismissed
            extends InrAddResultUiEvent {
        public static final Dismissed INSTANCE = new Dismissed();

    }

    public static final class Completed
            extends InrAddResultUiEvent {
        public static final Completed INSTANCE = new Completed();

    }

    public static final class ShowDatePicker
            extends InrAddResultUiEvent {
        public final LocalDate date;

        public ShowDatePicker(LocalDate date) {
            this.date = date;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowDatePicker(date=");
            // DatePickUtils.appendDateAndChar adds the date and the closing ')' and returns the
            // finished string.
            return DatePickUtils.appendDateAndChar(sb, this.date, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowDatePicker)) {
                return false;
            }
            ShowDatePicker showDatePicker = (ShowDatePicker) other;
            // Intrinsics.areEqual treats two null dates as equal.
            if (!Intrinsics.areEqual(this.date, showDatePicker.date)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            LocalDate date2 = this.date;
            // A null date hashes to 0, so events with a null date share one hash, as equals
            // requires.
            return date2 == null ? 0 : date2.hashCode();
        }
    }

    // The profile screen's observer reads Completed (back) as Back and Dismissed (the account link) as ManageAccount.
    public static final InrAddResultUiEvent.Completed Back = InrAddResultUiEvent.Completed.INSTANCE;
    /**
     * These are aliases for the same singletons: Back == Completed.INSTANCE and ManageAccount ==
     * Dismissed.INSTANCE.
     */
    public static final InrAddResultUiEvent.Dismissed ManageAccount = InrAddResultUiEvent.Dismissed.INSTANCE;
}
