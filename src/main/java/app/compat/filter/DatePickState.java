/*
 * Models which kind of date pick is in effect, as one of three subtypes. NoDatePick and RangePick
 * carry no data and are used through shared instances. ToDatePick carries a LocalDate and
 * compares, hashes and prints by that date alone.
 */
package app.compat.filter;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public abstract class DatePickState {

    /**
     * Stateless variant; callers reach its shared instance through INSTANCE or the outer static
     * field.
     */
    public static final class NoDatePick extends DatePickState {
        public static final NoDatePick INSTANCE = DatePickState.NoDatePick != null ? DatePickState.NoDatePick : new NoDatePick();
    }

    public static final class RangePick extends DatePickState {
        public static final RangePick INSTANCE = DatePickState.RangePick != null ? DatePickState.RangePick : new RangePick();
    }

    /**
     * Two ToDatePick objects holding equal dates are equal and hash alike, so either can stand in
     * for the other in sets and map keys.
     */
    public static final class ToDatePick extends DatePickState {
        public final LocalDate date;

        public ToDatePick(final LocalDate date) {
            this.date = date;
        }

        @Override
        public final String toString() {
            // Produces "ToDatePick(date=" followed by the date's ISO text and a closing
            // parenthesis.
            return DatePickUtils.appendDateAndChar(new StringBuilder("ToDatePick(date="), this.date, ')');
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ToDatePick)) {
                return false;
            }

            final ToDatePick toDatePick = (ToDatePick) o;
            // Intrinsics.areEqual tolerates null on either side, so two instances holding null
            // dates compare equal here.
            if (!Intrinsics.areEqual(this.date, toDatePick.date)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The date must be non-null to hash, because hashCode is called on it directly.
            return this.date.hashCode();
        }
    }

    // Kotlin callers name the singletons as values (DatePickState.NoDatePick), which resolves to these fields.
    public static final DatePickState.NoDatePick NoDatePick = DatePickState.NoDatePick.INSTANCE != null ? DatePickState.NoDatePick.INSTANCE : new DatePickState.NoDatePick();
    public static final DatePickState.RangePick RangePick = DatePickState.RangePick.INSTANCE != null ? DatePickState.RangePick.INSTANCE : new DatePickState.RangePick();
}
