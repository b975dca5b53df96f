/*
 * Tells DiffUtil how to compare CompatibilityItem rows. Identity is decided by areItemsTheSame and
 * content by equals. For example, two RegDiagnosisItemState with id 5 count as one item even when
 * their titles differ, and then areContentsTheSame decides whether the row is redrawn.
 */
package decoration;

import androidx.recyclerview.widget.DiffUtil;

import app.compat.model.CompatibilityItem;
import app.compat.model.RegDiagnosisItemState;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        CompatibilityItem oldItem = (CompatibilityItem) obj;
        CompatibilityItem newItem = (CompatibilityItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual is a null-safe equals, so the result follows the item classes' own
        // equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Two diagnosis items match only by id; any other pair matches when both are of one type.
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        CompatibilityItem oldItem = (CompatibilityItem) obj;
        CompatibilityItem newItem = (CompatibilityItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof RegDiagnosisItemState) && (newItem instanceof RegDiagnosisItemState)) {
            return ((RegDiagnosisItemState) oldItem).id == ((RegDiagnosisItemState) newItem).id;
        }
        // Items outside RegDiagnosisItemState are matched by class alone, so any two items of one
        // such class always count as the same item.
        return oldItem.getClass() == newItem.getClass();
    }
}
