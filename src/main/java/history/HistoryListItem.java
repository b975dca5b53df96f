/*
 * Defines the kinds of rows a history list can hold. ToItem carries a date, while the Divider,
 * Empty, Loading and Spacer rows carry no data and are each exposed as a shared instance. ToItem
 * compares by its date. The other rows keep identity equality, so two of them match only when they
 * are the same object, such as the shared instance.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;


public abstract class HistoryListItem {

    public static final class ToItem extends HistoryListItem {
        public final LocalDate date;

        @Override
        public final String toString() {
            return new StringBuilder("ToItem(date=").append(this.date).append(')').toString();
        }

        public ToItem(LocalDate localDate) {
            super();
            // The date must be non-null because hashCode calls a method on it directly.
            Intrinsics.checkNotNullParameter(localDate, "date");
            this.date = localDate;
        }

        @Override
        public final int hashCode() {
            return this.date.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, ((ToItem) obj).date)) {
                return false;
            }
            return true;
        }
    }

    public static final class Divider extends HistoryListItem {
        public static final Divider instance = new Divider();
    }

    public static final class Empty extends HistoryListItem {
        public static final Empty instance = new Empty();
        /**
         * INSTANCE refers to the same object as instance, so either name gives an equal row.
         */
        public static final Empty INSTANCE = instance;
    }

    public static final class Loading extends HistoryListItem {
        public static final Loading instance = new Loading();
        public static final Loading INSTANCE = instance;
    }

    public static final class Spacer extends HistoryListItem {
        public static final Spacer instance = new Spacer();
        public static final Spacer INSTANCE = instance;
    }
}
