/*
 * Closed set of actions for the schedule details flow: GoBack carries a success flag and
 * DateChanged a start month. Each is compared by value, so equal payloads are equal and hash
 * alike.
 */
package lantedex.inrnextdate;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.YearMonth;

public abstract class ScheduleDetailsAction {

    public static final class GoBack extends ScheduleDetailsAction {
        public final boolean success;

        public GoBack() {
            // With no argument the action reports no success.
            this(false);
        }

        public GoBack(boolean success) {
            this.success = success;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GoBack)) {
                return false;
            } else {
                GoBack that = (GoBack)other;
                return this.success == that.success;
            }
        }

        @Override
        public int hashCode() {
            // Hash is 1 for success and 0 otherwise, matching equals, which compares only the
            // flag.
            byte result = this.success ? (byte)1 : 0;
            return result;
        }

        @Override
        public String toString() {
            return "GoBack(success=" + this.success + ')';
        }
    }

    public static final class DateChanged extends ScheduleDetailsAction {
        public final YearMonth startMonth;

        public DateChanged(YearMonth startMonth) {
            this.startMonth = startMonth;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when both carry equal months, compared null-safely via areEqual; hashCode,
            // though, needs a non-null month.
            return this == other
                    || other instanceof ScheduleDetailsAction.DateChanged
                    && Intrinsics.areEqual(this.startMonth, ((DateChanged)other).startMonth);
        }

        @Override
        public int hashCode() {
            return this.startMonth.hashCode();
        }

        @Override
        public String toString() {
            return "DateChanged(startMonth=" + this.startMonth + ')';
        }
    }
}
