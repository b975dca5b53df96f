/*
 * Immutable pairing of an offset date-time with the list of symptom selections for it, compared
 * and hashed by both.
 */
package app.viewdata;

import app.notifications.symptom.SymptomSelection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SymptomsWithDateViewData {
    public final org.threeten.bp.OffsetDateTime date;

    public final List<SymptomSelection> symptoms;

    public SymptomsWithDateViewData(org.threeten.bp.OffsetDateTime date, List<SymptomSelection> symptoms) {
        // Only the list is checked for null; the date is stored as given.
        Intrinsics.checkNotNullParameter(symptoms, "symptoms");

        this.date = date;
        this.symptoms = symptoms;

    }

    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SymptomsWithDateViewData)) return false;

        SymptomsWithDateViewData viewData = (SymptomsWithDateViewData) other;
        if (!Intrinsics.areEqual(this.date, viewData.date)) return false;

        // List equality compares elements in order, so the same selections in another order make
        // the objects unequal.
        if (!Intrinsics.areEqual(this.symptoms, viewData.symptoms)) return false;

        return true;
    }

    public final int hashCode() {
        // Hash is 31 times the date hash plus the list hash.
        return this.symptoms.hashCode() + (this.date.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SymptomsWithDateViewData(date=");
        sb.append(this.date);
        sb.append(", symptoms=");
        sb.append(this.symptoms);
        sb.append(')');
        return sb.toString();
    }
}
