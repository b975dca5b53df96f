/*
 * An immutable per-day record holding a date, symptom selections, an optional INR value, its
 * target tier and a position. It is exposed through DayRecord, where getPills returns the INR
 * value and getTier returns the target range. No field is null-checked, and equals, hashCode and
 * toString all handle nulls.
 */
package app.history.model;

import app.notifications.symptom.DayRecord;
import app.notifications.symptom.InrTier;
import app.notifications.symptom.SymptomSelection;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class HistoryInrAndSymptomsItemResult implements DayRecord {
    public final LocalDate date;
    public final List<SymptomSelection> symptoms;
    public final Float inrValue;
    public final InrTier targetRange;
    public final int position;

    public HistoryInrAndSymptomsItemResult(LocalDate date, List<SymptomSelection> symptoms, Float inrValue, InrTier targetRange, int position) {
        this.date = date;
        this.symptoms = symptoms;
        this.inrValue = inrValue;
        this.targetRange = targetRange;
        this.position = position;
    }

    @Override
    public List<SymptomSelection> getSymptoms() {
        return this.symptoms;
    }

    @Override
    public LocalDate getDate() {
        return this.date;
    }

    @Override
    public InrTier getTier() {
        return this.targetRange;
    }

    /**
     * Returns inrValue, which may be null when the day has no reading.
     */
    @Override
    public Float getPills() {
        return this.inrValue;
    }

    /**
     * The position takes part in equality, so two records with the same date and data but
     * different positions are not equal. The target range is compared by identity rather than with
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoryInrAndSymptomsItemResult)) return false;
        HistoryInrAndSymptomsItemResult that = (HistoryInrAndSymptomsItemResult) o;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.symptoms, that.symptoms)) return false;
        if (!Intrinsics.areEqual(this.inrValue, that.inrValue)) return false;
        if (this.targetRange != that.targetRange) return false;
        return this.position == that.position;
    }

    @Override
    public int hashCode() {
        int result = this.date == null ? 0 : this.date.hashCode();
        result = result * 31 + (this.symptoms == null ? 0 : this.symptoms.hashCode());
        result = result * 31 + (this.inrValue == null ? 0 : this.inrValue.hashCode());
        result = result * 31 + (this.targetRange == null ? 0 : this.targetRange.hashCode());
        return result * 31 + this.position;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistoryInrAndSymptomsItemResult(date=").append(this.date).append(", ");
        sb.append("symptoms=").append(this.symptoms).append(", ");
        sb.append("inrValue=").append(this.inrValue).append(", ");
        // The target range is printed under the label inrTargetRange, not under its field name.
        sb.append("inrTargetRange=").append(this.targetRange).append(", ");
        sb.append("position=");
        return sb.append(this.position).append(')').toString();
    }
}
