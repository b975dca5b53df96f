/*
 * Defines the events of the registration screen: reset, submit, and a request to show the date
 * picker with an optional date. Reset and Submit have no fields and a single instance each, so
 * they compare by identity. ShowDatePicker compares, hashes and prints by its date alone.
 */
package app.register.state;

import app.compat.filter.DatePickUtils;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public abstract class RegisterEvent {

    public static final class Reset extends RegisterEvent {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class ShowDatePicker extends RegisterEvent {
        /**
         * May be null; equals then matches only another ShowDatePicker with a null date.
         */
        public final LocalDate date;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowDatePicker)) {
                return false;
            }
            ShowDatePicker showDatePicker = (ShowDatePicker) obj;
            if (!Intrinsics.areEqual(this.date, showDatePicker.date)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            LocalDate currentDate = this.date;
            // A null date hashes to 0, consistent with equals treating two null dates as equal.
            if (currentDate == null) {
                return 0;
            }
            return currentDate.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowDatePicker(date=");
            // Prints ShowDatePicker(date=...), with the helper appending the date and the ')'.
            return DatePickUtils.appendDateAndChar(sb, this.date, ')');
        }

        public ShowDatePicker(LocalDate date) {
            this.date = date;
        }
    }

    public static final class Submit extends RegisterEvent {
        public static final Submit INSTANCE = new Submit();
    }

    // Kotlin callers name the singletons as values (RegisterEvent.Reset), which resolves to these fields.
    public static final RegisterEvent.Reset Reset = RegisterEvent.Reset.INSTANCE;
    public static final RegisterEvent.Submit Submit = RegisterEvent.Submit.INSTANCE;
}
