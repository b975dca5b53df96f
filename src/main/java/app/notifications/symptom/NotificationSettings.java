/*
 * Immutable set of reminder switches: three warfarin timing toggles, an inr toggle, a count toggle
 * and a long beforeWarfarinMinutes. The constructor also derives anyWarfarinEnabled from the three
 * timing toggles. equals, hashCode and toString cover only the six constructor arguments, in
 * constructor order.
 */
package app.notifications.symptom;

public final class NotificationSettings {
    public final long beforeWarfarinMinutes;

    /**
     * Derived and never passed in. equals and hashCode leave it out, and they still agree because
     * it follows entirely from flags they compare.
     */
    public final boolean anyWarfarinEnabled;

    public final boolean inrEnable;

    public final boolean warfarinAfterEnable;

    public final boolean warfarinCountEnable;

    public final boolean warfarinBeforeEnable;

    public final boolean warfarinInTimeEnable;

    public NotificationSettings(
            boolean warfarinBeforeEnable,
            boolean warfarinInTimeEnable,
            boolean warfarinAfterEnable,
            boolean inrEnable,
            boolean warfarinCountEnable,
            long beforeWarfarinMinutes
    ) {
        this.warfarinBeforeEnable = warfarinBeforeEnable;
        this.warfarinInTimeEnable = warfarinInTimeEnable;
        this.warfarinAfterEnable = warfarinAfterEnable;
        this.inrEnable = inrEnable;
        this.warfarinCountEnable = warfarinCountEnable;
        this.beforeWarfarinMinutes = beforeWarfarinMinutes;
        // Example: before false, in-time true and after false give true; only all three false
        // gives false. inrEnable and warfarinCountEnable play no part.
        this.anyWarfarinEnabled = warfarinBeforeEnable || warfarinInTimeEnable || warfarinAfterEnable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NotificationSettings)) {
                return false;
            }
            NotificationSettings that = (NotificationSettings) other;
            if (this.warfarinBeforeEnable != that.warfarinBeforeEnable) {
                return false;
            }
            if (this.warfarinInTimeEnable != that.warfarinInTimeEnable) {
                return false;
            }

            if (this.warfarinAfterEnable != that.warfarinAfterEnable) {
                return false;
            }
            if (this.inrEnable != that.inrEnable) {
                return false;
            }
            if (this.warfarinCountEnable != that.warfarinCountEnable) {
                return false;
            }
            if (this.beforeWarfarinMinutes != that.beforeWarfarinMinutes) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int beforeHash = (warfarinBeforeEnable ? 1 : 0) * 31;
        int inTimeHash = (beforeHash + (warfarinInTimeEnable ? 1 : 0)) * 31;
        int afterHash = (inTimeHash + (warfarinAfterEnable ? 1 : 0)) * 31;
        int inrHash = (afterHash + (inrEnable ? 1 : 0)) * 31;
        int countHash = (inrHash + (warfarinCountEnable ? 1 : 0)) * 31;
        // Each flag adds 0 or 1 and is then scaled by 31, and the minutes are folded like
        // Long.hashCode. All flags false with 30 minutes gives 30; only warfarinCountEnable true
        // with 0 minutes gives 31.
        long minutes = beforeWarfarinMinutes; return countHash + (int) (minutes ^ (minutes >>> 32));
    }

    public final String toString() {
        return "NotificationSettings(warfarinBeforeEnable=" + this.warfarinBeforeEnable + ", warfarinInTimeEnable=" + this.warfarinInTimeEnable + ", warfarinAfterEnable=" + this.warfarinAfterEnable + ", inrEnable=" + this.inrEnable + ", warfarinCountEnable=" + this.warfarinCountEnable + ", beforeWarfarinMinutes=" + this.beforeWarfarinMinutes + ')';
    }
}
