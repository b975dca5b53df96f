/*
 * Immutable value holding a custom diagnosis text and a selection flag. Its equality, hash and
 * text form are all built from both fields, so list diffing can tell two bottom states apart.
 */
package app.compat.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import kotlin.jvm.internal.Intrinsics;

public final class RegDiagnosisBottomState implements CompatibilityItem {

    public final boolean isSelected;
    public final String custom;

    /**
     * Parameters come custom first, the reverse of the order toString prints them in.
     */
    public RegDiagnosisBottomState(@Nullable String custom, boolean isSelected) {
        this.isSelected = isSelected;
        this.custom = custom;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegDiagnosisBottomState)) {
            return false;
        }
        RegDiagnosisBottomState regDiagnosisBottomState = (RegDiagnosisBottomState) other;
        // Intrinsics.areEqual is null-safe, so two states with null custom text and the same flag
        // are equal.
        return this.isSelected == regDiagnosisBottomState.isSelected && Intrinsics.areEqual(this.custom, regDiagnosisBottomState.custom);
    }

    public int hashCode() {
        // Example: a selected state with null custom text gives 1 * 31 + 0 = 31.
        int selectedHash = this.isSelected ? 1 : 0;
        int result = selectedHash * 31;
        String value = this.custom;
        return result + (value == null ? 0 : value.hashCode());
    }

    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder("RegDiagnosisBottomState(isSelected=");
        builder.append(this.isSelected);
        builder.append(", custom=");
        return builder.append(this.custom).append(')').toString();
    }
}
