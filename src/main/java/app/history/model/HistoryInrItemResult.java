/*
 * An immutable INR reading holding a date, a float value and a required target tier, exposed
 * through InrMeasurement. Only the tier is null-checked on construction.
 */
package app.history.model;

import app.notifications.symptom.InrMeasurement;
import app.notifications.symptom.InrTier;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class HistoryInrItemResult implements InrMeasurement {
    public final LocalDate date;
    public final float value;
    public final InrTier targetRange;

    public HistoryInrItemResult(LocalDate date, float value, InrTier targetRange) {
        Intrinsics.checkNotNullParameter(targetRange, "targetRange");
        this.date = date;
        this.value = value;
        this.targetRange = targetRange;
    }

    @Override
    public InrTier getTier() {
        return this.targetRange;
    }

    @Override
    public LocalDate getDate() {
        return this.date;
    }

    @Override
    public float getValue() {
        return this.value;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches the
     * floatToIntBits value used in hashCode, so equal objects always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoryInrItemResult)) return false;
        HistoryInrItemResult that = (HistoryInrItemResult) o;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (Float.compare(this.value, that.value) != 0) return false;
        return this.targetRange == that.targetRange;
    }

    @Override
    public int hashCode() {
        int result = this.date.hashCode();
        return (result * 31 + Float.floatToIntBits(this.value)) * 31 + this.targetRange.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistoryInrItemResult(date=").append(this.date).append(", ");
        sb.append("value=").append(this.value).append(", ");
        sb.append("targetRange=").append(this.targetRange).append(')');
        return sb.toString();
    }
}
