/*
 * An immutable pair of a date and its symptom selections, exposed through DaySymptoms. Neither
 * field is checked for null.
 */
package app.history.model;

import app.notifications.symptom.DaySymptoms;
import app.notifications.symptom.SymptomSelection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class HistorySymptomsItemResult implements DaySymptoms {
    public final LocalDate date;
    public final List<SymptomSelection> symptoms;

    public HistorySymptomsItemResult(LocalDate date, List<SymptomSelection> symptoms) {
        this.date = date;
        this.symptoms = symptoms;
    }

    @Override
    public List<SymptomSelection> getSymptoms() {
        return this.symptoms;
    }

    @Override
    public LocalDate getDate() {
        return this.date;
    }

    /**
     * The symptom lists compare by List.equals, element by element in order, so the same symptoms
     * in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistorySymptomsItemResult)) return false;
        HistorySymptomsItemResult that = (HistorySymptomsItemResult) o;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        return Intrinsics.areEqual(this.symptoms, that.symptoms);
    }

    @Override
    public int hashCode() {
        int result = this.date.hashCode();
        return result * 31 + (this.symptoms == null ? 0 : this.symptoms.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistorySymptomsItemResult(date=").append(this.date).append(", ");
        sb.append("symptoms=").append(this.symptoms).append(')');
        return sb.toString();
    }
}
