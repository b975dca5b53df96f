/*
 * Tells DiffUtil how to compare range list items: identity is the rangeId, and content equality is
 * the items' equals.
 */
package app.ui2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.rallemex.RangeItemState;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        RangeItemState oldItem = (RangeItemState) obj;
        RangeItemState newItem = (RangeItemState) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Null-safe equals; DiffUtil consults it for pairs already matched by id, to decide
        // whether that row must be rebound.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        RangeItemState oldItem = (RangeItemState) obj;
        RangeItemState newItem = (RangeItemState) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two items with rangeId 5 count as the same row even if their range text differs.
        return oldItem.rangeId == newItem.rangeId;
    }
}
