/*
 * Defines the navigation events the history screens post: five cases carry no data, one carries an
 * update link and three carry a date. Cases without data compare by class through the base equals
 * and hashCode, while each data case compares its one field, so events of different classes never
 * match even with the same date. The short static names at the end are separate objects from each
 * case's INSTANCE, so events must be compared with equals or instanceof, never ==.
 */
package history2;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public abstract class HistoryNavEvent {
    // The short names below are instances of their own, made in this class's initialisation: a case's
    // INSTANCE read first starts this class's initialisation while its own is under way, so reading
    // it here gave null. The cases without data are therefore equal by their class.
    @Override
    public boolean equals(Object other) {
        // Returns false for null, and for any object of another class, including other
        // HistoryNavEvent cases.
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // Matches equals: all instances of one case share the class's hash code, so they land in
        // the same bucket of a hash map or set.
        return getClass().hashCode();
    }

    public static final class Back extends HistoryNavEvent {
        public static final Back INSTANCE = new Back();
    }

    public static final class Close extends HistoryNavEvent {
        public static final Close INSTANCE = new Close();
    }

    public static final class Dismiss extends HistoryNavEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Reset extends HistoryNavEvent {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Retry extends HistoryNavEvent {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class ToAppUpdate extends HistoryNavEvent {
        public final String link;

        /**
         * Rejects a null link through checkNotNullParameter, so link is never null and hashCode
         * can call it without a check.
         */
        public ToAppUpdate(String str) {
            Intrinsics.checkNotNullParameter(str, "link");
            this.link = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToAppUpdate)) {
                return false;
            }
            // Two ToAppUpdate events with equal link strings are equal even as different objects.
            return Intrinsics.areEqual(this.link, ((ToAppUpdate) obj).link);
        }

        @Override
        public final int hashCode() {
            return this.link.hashCode();
        }

        @Override
        public final String toString() {
            // Gives ToAppUpdate(link=...) with the link text as is.
            StringBuilder b = new StringBuilder("ToAppUpdate(link=");
            b.append(this.link);
            b.append(')');
            return b.toString();
        }
    }

    public static final class ToHistoryDetails extends HistoryNavEvent {
        public final LocalDate date;

        /**
         * Rejects a null date, so hashCode and equals can use it directly.
         */
        public ToHistoryDetails(LocalDate localDate) {
            Intrinsics.checkNotNullParameter(localDate, "date");
            this.date = localDate;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToHistoryDetails)) {
                return false;
            }
            // Equal only to another ToHistoryDetails with an equal date; ToSymptoms and
            // ToSymptomsDetails with the same date do not match, since each check is by its own
            // final class.
            return Intrinsics.areEqual(this.date, ((ToHistoryDetails) obj).date);
        }

        @Override
        public final int hashCode() {
            return this.date.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder b = new StringBuilder("ToHistoryDetails(date=");
            b.append(this.date);
            b.append(')');
            return b.toString();
        }
    }

    public static final class ToSymptoms extends HistoryNavEvent {
        public final LocalDate date;

        /**
         * Same null rule as the other date cases: a null date is rejected before the field is set.
         */
        public ToSymptoms(LocalDate localDate) {
            Intrinsics.checkNotNullParameter(localDate, "date");
            this.date = localDate;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToSymptoms)) {
                return false;
            }
            return Intrinsics.areEqual(this.date, ((ToSymptoms) obj).date);
        }

        @Override
        public final int hashCode() {
            return this.date.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder b = new StringBuilder("ToSymptoms(date=");
            b.append(this.date);
            b.append(')');
            return b.toString();
        }
    }

    public static final class ToSymptomsDetails extends HistoryNavEvent {
        public final LocalDate date;

        public ToSymptomsDetails(LocalDate localDate) {
            Intrinsics.checkNotNullParameter(localDate, "date");
            this.date = localDate;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToSymptomsDetails)) {
                return false;
            }
            return Intrinsics.areEqual(this.date, ((ToSymptomsDetails) obj).date);
        }

        @Override
        public final int hashCode() {
            return this.date.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder b = new StringBuilder("ToSymptomsDetails(date=");
            b.append(this.date);
            b.append(')');
            return b.toString();
        }
    }

    // Kotlin callers name the singletons as values (HistoryNavEvent.Back), which resolves to these fields.
    public static final HistoryNavEvent.Back Back = new HistoryNavEvent.Back();
    /**
     * Close here and Close.INSTANCE are different objects that are still equal by class, so an ==
     * check against one misses the other.
     */
    public static final HistoryNavEvent.Close Close = new HistoryNavEvent.Close();
    public static final HistoryNavEvent.Dismiss Dismiss = new HistoryNavEvent.Dismiss();
    /**
     * Like the lines around it, Reset is a separate equal-by-class object; ToInrAdd below is a
     * Retry, so it equals Retry.INSTANCE and any check for Retry also catches it.
     */
    public static final HistoryNavEvent.Reset Reset = new HistoryNavEvent.Reset();
    // The home tab's add button posts Retry; the observer reads it as ToInrAdd.
    public static final HistoryNavEvent.Retry ToInrAdd = new HistoryNavEvent.Retry();
}
