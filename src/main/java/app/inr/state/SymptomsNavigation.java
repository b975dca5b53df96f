/*
 * Closed set of navigation outcomes for a symptoms flow, modeled as subclasses of one abstract
 * type. GoToSymptoms carries a date and compares by it; every other case has no fields and is
 * exposed as a shared static instance, with Cancel reachable under two names that point to the
 * same object.
 */
package app.inr.state;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public abstract class SymptomsNavigation {

    public static final class GoToSymptoms extends SymptomsNavigation {
        public final LocalDate date;

        public GoToSymptoms(LocalDate date) {
            this.date = date;
        }

        @Override
        public String toString() {
            return "GoToSymptoms(date=" + date + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GoToSymptoms)) {
                return false;
            }

            GoToSymptoms that = (GoToSymptoms) o;

            if (!Intrinsics.areEqual(date, that.date)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Uses the date alone, matching equals, so two GoToSymptoms with equal dates land in
            // the same hash bucket.
            return date.hashCode();
        }
    }

    public static final class Dismiss extends SymptomsNavigation {
        /**
         * Dismiss, Retry and Confirm keep Object's identity equality, so a check only matches this
         * shared instance, not a freshly constructed one.
         */
        public static final SymptomsNavigation.Dismiss instance = new SymptomsNavigation.Dismiss();
    }

    public static final class Cancel extends SymptomsNavigation {
        public static final SymptomsNavigation.Cancel instance = new SymptomsNavigation.Cancel();
        /** The same instance, as the INR result binding names it. */
        public static final SymptomsNavigation.Cancel INSTANCE = instance;
    }

    public static final class Retry extends SymptomsNavigation {
        public static final SymptomsNavigation.Retry instance = new SymptomsNavigation.Retry();
    }

    public static final class Confirm extends SymptomsNavigation {
        public static final SymptomsNavigation.Confirm instance = new SymptomsNavigation.Confirm();
    }

    /** The INR result screen's schedule button (InrAddResultBinding2). */
    public static final class Clear extends SymptomsNavigation {
        /**
         * Clear and Save are reached only through INSTANCE, unlike the lowercase instance field of
         * the other singletons.
         */
        public static final SymptomsNavigation.Clear INSTANCE = new SymptomsNavigation.Clear();
    }

    /** The INR result screen's done button (InrAddResultBinding2): the screen closes. */
    public static final class Save extends SymptomsNavigation {
        public static final SymptomsNavigation.Save INSTANCE = new SymptomsNavigation.Save();
    }
}
