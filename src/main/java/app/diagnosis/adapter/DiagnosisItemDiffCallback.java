/*
 * List diff rules for diagnosis rows: identity is the id when both rows are item states, and
 * content is plain equality.
 */
package app.diagnosis.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.diagnosis.DiagnosisItem;
import app.ui.diagnosis.DiagnosisItemState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for the diagnosis list items.
 */
public final class DiagnosisItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        DiagnosisItem oldItemA = (DiagnosisItem) oldItem;
        DiagnosisItem newItemA = (DiagnosisItem) newItem;
        Intrinsics.checkNotNullParameter(oldItemA, "oldItem");
        Intrinsics.checkNotNullParameter(newItemA, "newItem");
        // Content matches only when the items' equals says so, using a null-safe comparison.
        return Intrinsics.areEqual(oldItemA, newItemA);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DiagnosisItem oldItemA = (DiagnosisItem) oldItem;
        DiagnosisItem newItemA = (DiagnosisItem) newItem;
        Intrinsics.checkNotNullParameter(oldItemA, "oldItem");
        Intrinsics.checkNotNullParameter(newItemA, "newItem");
        boolean oldIsState = oldItemA instanceof DiagnosisItemState;
        if (oldIsState && (newItemA instanceof DiagnosisItemState)) {
            if (((DiagnosisItemState) oldItemA).id == ((DiagnosisItemState) newItemA).id) {
                return true;
            }
            return false;
        }
        // Any pair that is not two item states counts as the same item, for example a title row
        // against a bottom row. Their contents then decide whether the row is redrawn.
        return true;
    }
}
