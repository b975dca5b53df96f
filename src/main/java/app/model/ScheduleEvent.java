package app.model;

import org.threeten.bp.LocalTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the registration's common-schedule step reports from its buttons: Clear (back), Changed
 * (go on with the chosen time and pill amount) and TimeWasChanged (open the time picker at the
 * current time, null when none is chosen).
 */
public abstract class ScheduleEvent {
    private ScheduleEvent() {
    }

    public static final class Clear extends ScheduleEvent {
        public static final Clear INSTANCE = new Clear();

        private Clear() {
        }
    }

    public static final class Changed extends ScheduleEvent {
        public final String time;
        public final float pills;

        public Changed(String time, float pills) {
            Intrinsics.checkNotNullParameter(time, "time");
            this.time = time;
            this.pills = pills;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Changed && time.equals(((Changed) other).time)
                    && Float.compare(pills, ((Changed) other).pills) == 0);
        }

        @Override
        public int hashCode() {
            return time.hashCode() * 31 + Float.hashCode(pills);
        }
    }

    public static final class TimeWasChanged extends ScheduleEvent {
        public final LocalTime time;

        public TimeWasChanged(LocalTime time) {
            this.time = time;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof TimeWasChanged
                    && Intrinsics.areEqual(time, ((TimeWasChanged) other).time));
        }

        @Override
        public int hashCode() {
            return time == null ? 0 : time.hashCode();
        }
    }
}
