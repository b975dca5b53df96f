/*
 * Immutable list entry for the diagnosis bottom row, holding a free-text custom value and a
 * selected flag; equality and hashing both use both fields, and a null custom value equals only
 * another null.
 */
package app.ui.diagnosis;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisBottomState implements DiagnosisListItem {
    public final boolean isSelected;

    public final String custom;

    public DiagnosisBottomState(String custom, boolean isSelected) {
        this.isSelected = isSelected;
        this.custom = custom;
    }

    @Override
    public String toString() {
        return "DiagnosisBottomState(isSelected=" + this.isSelected + ", custom=" + this.custom + ')';
    }

    @Override
    public int hashCode() {
        // The flag maps to 1 or 0, so for isSelected true and custom null the hash is 1 * 31 + 0 =
        // 31.
        int i = this.isSelected ? 1 : 0;
        int k = i != 0 ? 1 : i;
        int result = k * 31;
        String str = this.custom;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DiagnosisBottomState))
            return false;
        DiagnosisBottomState diagnosisBottomState = (DiagnosisBottomState)other;
        return (this.isSelected != diagnosisBottomState.isSelected) ? false : (!Intrinsics.areEqual(this.custom, diagnosisBottomState.custom) ? false : true);
    }
}
