package app.events;


/**
 * Report states: idle, sending, or ready to send for a given period.
 */
public abstract class ReportState {
    // The short names below are instances of their own, made in this class's initialisation: a
    // case's INSTANCE read first starts this class's initialisation while its own is under way, so
    // reading it here gave null. The cases without data are therefore equal by their class.
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public static final class Idle extends ReportState {

        public static final Idle INSTANCE = new Idle();
    }

    public static final class Sending extends ReportState {

        public static final Sending INSTANCE = new Sending();
    }

    /**
     * Equality and hash depend only on periodNum, so two instances for the same period compare
     * equal.
     */
    public static final class ToReportSend extends ReportState {
        public final int periodNum;

        public ToReportSend(int periodNum) {
            this.periodNum = periodNum;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToReportSend)) {
                return false;
            }
            return this.periodNum == ((ToReportSend) obj).periodNum;
        }

        @Override
        public int hashCode() {
            // Hash is the period number itself, for example 3 for period 3.
            return this.periodNum;
        }

        @Override
        public String toString() {
            return new StringBuilder("ToReportSend(periodNum=").append(this.periodNum).append(')').toString();
        }
    }

    // Kotlin callers name the singletons as values (ReportState.Idle), which resolves to these fields.
    public static final ReportState.Idle Idle = new ReportState.Idle();
    public static final ReportState.Sending Sending = new ReportState.Sending();
}
