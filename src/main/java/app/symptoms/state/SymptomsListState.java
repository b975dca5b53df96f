/*
 * Holds a date string with the symptom rows for it, compared by value: two states are equal when
 * their dates match and their lists hold equal SymptomState items in the same order.
 */
package app.symptoms.state;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SymptomsListState {

    public final String date;

    public final List<SymptomState> symptoms;


    public SymptomsListState(String date, List<SymptomState> symptoms) {
        this.date = date;
        this.symptoms = symptoms;
    }

    @Override
    public String toString() {
        return "SymptomsListState(date=" + this.date + ", symptoms=" + this.symptoms + ')';
    }

    @Override
    public int hashCode() {
        // Both date and symptoms are dereferenced here and must be non-null; the result is
        // date.hashCode()*31 plus the list's hash.
        int result = this.date.hashCode() * 31;
        return result + this.symptoms.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SymptomsListState)) {
            return false;
        } else {
            SymptomsListState that = (SymptomsListState)other;
            if (!Intrinsics.areEqual(this.date, that.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.symptoms, that.symptoms)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
