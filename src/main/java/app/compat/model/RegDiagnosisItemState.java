/*
 * Immutable row state for a diagnosis list, keyed by a numeric id, with a title and a checked
 * flag. Equals, hashCode and toString all cover the three fields, so two states match only when
 * id, title and check all agree.
 */
package app.compat.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import kotlin.jvm.internal.Intrinsics;

/**
 * Recyclerview item state that contains
 * item diagnosis.
 */
public final class RegDiagnosisItemState implements CompatibilityItem {

    public final long id;
    @NonNull
    public final String title;
    public final boolean isChecked;

    /**
     * Creates the item state.
     *
     * @param id              item id
     * @param title           Diagnosis name.
     * @param isChecked       Determines if diagnosis is selected.
     */
    public RegDiagnosisItemState(long id,
                                 @NonNull String title,
                                 boolean isChecked) {
        // A null title fails here with an exception, so title is never null afterwards.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegDiagnosisItemState)) {
            return false;
        }

        RegDiagnosisItemState regDiagnosisItemState = (RegDiagnosisItemState) other;
        return this.id == regDiagnosisItemState.id && Intrinsics.areEqual(this.title, regDiagnosisItemState.title) && this.isChecked == regDiagnosisItemState.isChecked;
    }

    public int hashCode() {
        // The unsigned shift binds tighter than the xor, so the id's high and low halves are
        // folded into one int the way Long.hashCode does it. For id 1 and checked, the result is
        // ((1 * 31 + titleHash) * 31) + 1.
        int result = ((int) (this.id ^ this.id >>> 32) * 31 + java.util.Objects.hashCode(this.title)) * 31;
        return result + (this.isChecked ? 1 : 0);
    }

    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder("RegDiagnosisItemState(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", isChecked=");
        return builder.append(this.isChecked).append(')').toString();
    }
}
