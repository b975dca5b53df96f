/*
 * Models the events of the INR-add screen as a closed set of subclasses: a shared Empty singleton,
 * plus DatePick and NextDate, which each carry one LocalDate. The two date events compare by their
 * date alone, so two events built from equal dates are equal and hash alike. Their toString text
 * is built by DatePickUtils.appendDateAndChar, which closes the text with ')'.
 */
package app.ui.inradd;

import kotlin.jvm.internal.Intrinsics;

import app.compat.filter.DatePickUtils;

import org.threeten.bp.LocalDate;

public abstract class InrAddEvent {

    public static final class Empty extends InrAddEvent {

        /**
         * A constant value representing an empty object.
         * This object is of type {@link InrAddEvent.Empty}.
         */
        public static final Empty INSTANCE = new Empty();
    }

    /**
     * Event carrying a picked date; its equality, hash and text all come from that one field.
     */
    public static final class DatePick extends InrAddEvent {

        public final LocalDate date;

        public DatePick(LocalDate date) {
            this.date = date;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ToDatePick(date=");
            return DatePickUtils.appendDateAndChar(sb, this.date, ')');
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DatePick)) return false;
            DatePick datePick = (DatePick) other;
            return Intrinsics.areEqual(this.date, datePick.date);
        }

        @Override
        public int hashCode() {
            // Matches equals: equal dates give equal hashes, so equal events land in the same hash
            // bucket.
            return this.date.hashCode();
        }
    }

    /**
     * Same shape as DatePick but a distinct type: a NextDate never equals a DatePick holding the
     * same date, because equals checks the class first.
     */
    public static final class NextDate extends InrAddEvent {

        public final LocalDate date;

        public NextDate(LocalDate date) {
            this.date = date;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ToNext(date=");
            return DatePickUtils.appendDateAndChar(sb, this.date, ')');
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NextDate)) return false;
            NextDate nextDate = (NextDate) other;
            return Intrinsics.areEqual(this.date, nextDate.date);
        }

        @Override
        public int hashCode() {
            return this.date.hashCode();
        }
    }

    // Kotlin callers name the singletons as values (InrAddEvent.Empty), which resolves to these fields.
    public static final InrAddEvent.Empty Empty = InrAddEvent.Empty.INSTANCE;
}
