/*
 * An immutable medication entry exposed through MeasurementView, with the getters renamed.
 * getLabel returns uuid, getAmount returns pillsCount, getPills returns the nullable
 * schedulePillsCount and isSelected returns isRegistered. Only uuid is checked for null.
 */
package app.history.model;

import app.notifications.symptom.MeasurementView;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryWarfarinItemResult implements MeasurementView {
    public final String uuid;
    public final boolean isRegistered;
    public final float pillsCount;
    public final Float schedulePillsCount;

    public HistoryWarfarinItemResult(String uuid, boolean isRegistered, float pillsCount, Float schedulePillsCount) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.isRegistered = isRegistered;
        this.pillsCount = pillsCount;
        this.schedulePillsCount = schedulePillsCount;
    }

    @Override
    public String getLabel() {
        return this.uuid;
    }

    /**
     * Null when there is no scheduled amount; callers must handle this, unlike the primitive
     * pillsCount.
     */
    @Override
    public Float getPills() {
        return this.schedulePillsCount;
    }

    @Override
    public float getAmount() {
        return this.pillsCount;
    }

    @Override
    public boolean isSelected() {
        return this.isRegistered;
    }

    /**
     * Every field takes part in equality. pillsCount uses Float.compare, and schedulePillsCount
     * uses a null-safe equals, so two null schedules count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoryWarfarinItemResult)) return false;
        HistoryWarfarinItemResult that = (HistoryWarfarinItemResult) o;
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) return false;
        if (this.isRegistered != that.isRegistered) return false;
        if (Float.compare(this.pillsCount, that.pillsCount) != 0) return false;
        return Intrinsics.areEqual(this.schedulePillsCount, that.schedulePillsCount);
    }

    @Override
    public int hashCode() {
        int result = this.uuid.hashCode();
        // The boolean adds 1 for true and 0 for false.
        result = result * 31 + (this.isRegistered ? 1 : 0);
        result = result * 31 + Float.floatToIntBits(this.pillsCount);
        return result * 31 + (this.schedulePillsCount == null ? 0 : this.schedulePillsCount.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistoryWarfarinItemResult(uuid=").append(this.uuid).append(", ");
        sb.append("isRegistered=").append(this.isRegistered).append(", ");
        sb.append("pillsCount=").append(this.pillsCount).append(", ");
        sb.append("schedulePillsCount=").append(this.schedulePillsCount).append(')');
        return sb.toString();
    }
}
