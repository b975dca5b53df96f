package app.notifications.symptom;

import androidx.fragment.app.y0_2;

import kh.k_2;

/**
 * One symptom with its selected flag. The symptom passes through k_2.f under the name "id".
 */
public final class SymptomSelection {
    public final boolean selected;

    public final SymptomType symptom;

    public SymptomSelection(SymptomType symptom, boolean selected) {
        k_2.f(symptom, "id");
        this.symptom = symptom;
        this.selected = selected;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SymptomSelection)) {
                return false;
            }
            SymptomSelection symptomSelection = (SymptomSelection) other;
            if (symptom != symptomSelection.symptom) {
                return false;
            }
            if (selected != symptomSelection.selected) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // For the same symptom, the selected and unselected hashes differ by exactly 1.
        int hashCode = symptom.hashCode() * 31;
        return hashCode + (selected ? 1 : 0);
    }

    public final String toString() {
        return y0_2.d(new StringBuilder("Symptom(id=").append(this.symptom).append(", isSelected="), this.selected, ')');
    }
}
