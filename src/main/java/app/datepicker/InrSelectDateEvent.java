/*
 * Models what a date picker reports as a closed set of events: a changed date, a selected date,
 * and one shared dismiss value. The two date events compare and hash by their date alone, so two
 * events carrying equal dates are equal values. Both print in the form Name(date=...) through a
 * shared helper that appends the date and the closing parenthesis.
 */
package app.datepicker;

import app.compat.filter.DatePickUtils;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public abstract class InrSelectDateEvent {

    public static final class DateChanged extends InrSelectDateEvent {
        public final LocalDate date;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DateChanged)) {
                return false;
            }
            DateChanged dateChanged = (DateChanged) obj;
            if (!Intrinsics.areEqual(this.date, dateChanged.date)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.date.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DateChanged(date=");
            // The helper appends the date and the ')' to sb and returns the finished string.
            return DatePickUtils.appendDateAndChar(sb, this.date, ')');
        }

        public DateChanged(LocalDate date) {
            // A null date throws here, so hashCode can call date.hashCode without a null check.
            Intrinsics.checkNotNullParameter(date, "date");
            this.date = date;
        }
    }

    public static final class DateSelected extends InrSelectDateEvent {
        public final LocalDate date;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DateSelected)) {
                return false;
            }
            DateSelected dateSelected = (DateSelected) obj;
            if (!Intrinsics.areEqual(this.date, dateSelected.date)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals, which looks only at date, so equal events hash equal.
            return this.date.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DateSelected(date=");
            return DatePickUtils.appendDateAndChar(sb, this.date, ')');
        }

        public DateSelected(LocalDate date) {
            this.date = date;
        }
    }

    public static final class Dismiss extends InrSelectDateEvent {
        /**
         * The only instance; Dismiss has no fields, so it is compared by identity.
         */
        public static final Dismiss INSTANCE = new Dismiss();
    }

    // Kotlin callers name the singletons as values (InrSelectDateEvent.Dismiss), which resolves to these fields.
    public static final InrSelectDateEvent.Dismiss Dismiss = InrSelectDateEvent.Dismiss.INSTANCE;
}
