package app.schedule3;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalTime;

public abstract class ScheduleInfoEvent {
    // The short name below is an instance of its own, made in this class's initialisation: the
    // case's INSTANCE read first starts this class's initialisation while its own is under way, so
    // reading it here gave null. A case without data is therefore equal by its class.
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    /**
     * Equality and hash depend only on time, which may be null; a null time hashes to 0.
     */
    public static final class ShowTimePicker extends ScheduleInfoEvent {
        public final LocalTime time;

        public ShowTimePicker(LocalTime time) {
            super();
            this.time = time;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowTimePicker)) {
                return false;
            }
            ShowTimePicker showTimePicker = (ShowTimePicker) other;
            return Intrinsics.areEqual(this.time, showTimePicker.time);

        }

        public int hashCode() {
            return this.time == null ? 0 : ((Object) this.time).hashCode();
        }

        public String toString() {
            return "ShowTimePicker(time=" + this.time + ')';
        }

    }

    /**
     * There is no equals override, so instances compare by identity. A check against INSTANCE
     * holds only if callers never construct another.
     */
    public static final class Dismissed extends ScheduleInfoEvent {
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super();
        }

    }

    public ScheduleInfoEvent() {
    }

    // Kotlin callers name the singletons as values (ScheduleInfoEvent.Dismissed), which resolves to these fields.
    public static final ScheduleInfoEvent.Dismissed Dismissed = new ScheduleInfoEvent.Dismissed();
}
