/*
 * Immutable pairing of a SymptomType with a selected flag, with value equality over both.
 */
package app.notifications.symptom;


import kotlin.jvm.internal.Intrinsics;

/**
 * One symptom with its selected flag. The symptom passes through Intrinsics.checkNotNullParameter under the name "id".
 */
public final class SymptomSelection {
    public final boolean selected;

    public final SymptomType symptom;

    public SymptomSelection(SymptomType symptom, boolean selected) {
        Intrinsics.checkNotNullParameter(symptom, "id");
        this.symptom = symptom;
        this.selected = selected;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SymptomSelection)) {
                return false;
            }
            SymptomSelection symptomSelection = (SymptomSelection) other;
            // symptom is compared with !=, by reference rather than equals, so only the same
            // instance matches.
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
        // The symptom, non-null because the constructor checks it, is scaled by 31 and the flag
        // adds 0 or 1. The selected and unselected forms of one symptom therefore hash one apart.
        int hashCode = symptom.hashCode() * 31;
        return hashCode + (selected ? 1 : 0);
    }

    public final String toString() {
        return new StringBuilder("Symptom(id=").append(this.symptom).append(", isSelected=").append(this.selected).append(')').toString();
    }
}
