/*
 * Tells DiffUtil how to match and compare RangeItemState entries when the range list is updated.
 */
package app.range.adapter;

import androidx.recyclerview.widget.DiffUtil;

import cyrarel.range.RangeItemState;

public final class RangeDiffCallback extends DiffUtil.ItemCallback {
    // Same contents: the items are equal
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both casts fail if the list holds anything other than RangeItemState.
        RangeItemState old = (RangeItemState) oldItem;
        RangeItemState newItem2 = (RangeItemState) newItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(old, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // Null-safe equals, so whether an item needs a rebind depends entirely on RangeItemState's
        // equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(old, newItem2);
    }

    // Same item: the ids match
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        RangeItemState old = (RangeItemState) oldItem;
        RangeItemState newItem2 = (RangeItemState) newItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(old, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // Matching ids make DiffUtil treat the pair as one item that moved or changed, and it then
        // calls areContentsTheSame to decide on a rebind.
        return old.id == newItem2.id;
    }
}
