/*
 * Screen state for symptom details: the list of item states plus whether editing is allowed.
 * Equality and hash depend on both.
 */
package app.symptom;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SymptomDetailsState {
    public final boolean isEditEnable;
    public final List<ItemSymptomDetailsState> items;

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * through here.
     */
    public SymptomDetailsState(ArrayList<ItemSymptomDetailsState> items, boolean isEditEnable) {
        this.isEditEnable = isEditEnable;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SymptomDetailsState)) {
            return false;
        }
        return this.isEditEnable == ((SymptomDetailsState) other).isEditEnable && Intrinsics.areEqual(this.items, ((SymptomDetailsState) other).items);
    }

    @Override
    public final int hashCode() {
        boolean editEnable = this.isEditEnable;
        int editHash = 0;
        if (editEnable) {
            editHash = 1;
        }
        // Example: editing enabled with an empty list gives 1·31 + 1 = 32, since an empty list
        // hashes to 1. The list must be non-null here.
        return (editHash * 31) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "SymptomDetailsState(isEditEnable=" + this.isEditEnable + ", items=" + this.items + ")";
    }
}
