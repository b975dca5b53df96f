/*
 * Models the states and one navigation event of a history screen as subclasses of HistoryState.
 * Initial, Loading, Content and Failure carry no data and are shared through their instance
 * fields. HistoryDetailsNavigation carries the LocalDate to open and compares by it. The fields at
 * the end expose three of the singletons under their class names.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public abstract class HistoryState {
    public static final class Initial extends HistoryState {
        public static final Initial instance = new Initial();
    }

    public static final class Loading extends HistoryState {
        public static final Loading instance = new Loading();
    }

    public static final class Content extends HistoryState {
        public static final Content instance = new Content();
    }

    public static final class Failure extends HistoryState {
        public static final Failure instance = new Failure();
    }

    public static final class HistoryDetailsNavigation extends HistoryState {
        public final LocalDate it;

        public HistoryDetailsNavigation(LocalDate it) {
            // A null date fails checkNotNullParameter under the name "date". That keeps the direct
            // it.hashCode() call in hashCode from meeting null.
            Intrinsics.checkNotNullParameter(it, "date");
            this.it = it;
        }

        /** The day to open (Kotlin reads it as date). */
        public LocalDate getDate() {
            return it;
        }

        @Override
        public String toString() {
            // Prints the label ToHistoryDetails rather than the class name.
            return "ToHistoryDetails(date=" + this.it + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                compare: {
                    if (other instanceof HistoryDetailsNavigation) {
                        HistoryDetailsNavigation navigation = (HistoryDetailsNavigation) other;
                        // Two events are equal when their dates are equal by LocalDate.equals.
                        if (Intrinsics.areEqual(this.it, navigation.it)) {
                            break compare;
                        }
                    }
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.it.hashCode();
        }
    }

    // Kotlin callers name the singletons as values (HistoryState.Content), which resolves to these fields.
    public static final HistoryState.Content Content = HistoryState.Content.instance;
    public static final HistoryState.Failure Failure = HistoryState.Failure.instance;
    public static final HistoryState.Loading Loading = HistoryState.Loading.instance;
}
