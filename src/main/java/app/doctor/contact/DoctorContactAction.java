package app.doctor.contact;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

/**
 * Indicates the actions user can do in this screen.
 */
public abstract class DoctorContactAction {

    /**
     * Equal when both carry equal dates. date must not be null, since hashCode dereferences it.
     */
    public static final class GoToHistoryDetails extends DoctorContactAction {

        @NonNull
        public final LocalDate date;

        public GoToHistoryDetails(@NonNull LocalDate date) {
            this.date = date;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GoToHistoryDetails)) return false;

            GoToHistoryDetails that = (GoToHistoryDetails) o;

            return Intrinsics.areEqual(date, that.date);
        }

        @Override
        public int hashCode() {
            return date.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "GoToHistoryDetails(date=" + date + ")";
        }
    }

    /**
     * Cancel, Close and Retry have no fields and no equals override, so they compare by identity;
     * use the shared instance.
     */
    public static final class Cancel extends DoctorContactAction {

        public static final Cancel instance = new Cancel();
    }

    public static final class Close extends DoctorContactAction {

        public static final Close instance = new Close();
    }

    public static final class Retry extends DoctorContactAction {

        public static final Retry instance = new Retry();
    }

    // Kotlin callers name the singletons as values (DoctorContactAction.Close), which resolves to these fields.
    public static final DoctorContactAction.Close Close = DoctorContactAction.Close.instance;

    /** Open the warfarin schedule (edit state, with the doctor check). */
    public static final class OpenSchedule extends DoctorContactAction {

        public static final OpenSchedule instance = new OpenSchedule();
    }

    /** Open the screen that adds an INR measure. */
    public static final class OpenInrAdd extends DoctorContactAction {

        public static final OpenInrAdd instance = new OpenInrAdd();
    }

    /** Nothing to recommend: the screen has no reason to show. */
    public static final class Empty extends DoctorContactAction {

        public static final Empty instance = new Empty();
    }

    public static final DoctorContactAction.OpenSchedule OpenSchedule = DoctorContactAction.OpenSchedule.instance;
    public static final DoctorContactAction.OpenInrAdd OpenInrAdd = DoctorContactAction.OpenInrAdd.instance;
    public static final DoctorContactAction.Empty Empty = DoctorContactAction.Empty.instance;
}
