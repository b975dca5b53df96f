package app.range.adapter;

import androidx.recyclerview.widget.q_2;

import cyrarel.range.RangeItemState;

/**
 * Both callbacks cast to RangeItemState, so any other item type in the list throws
 * ClassCastException.
 */
public final class RangeDiffCallback extends q_2.e_2 {
    // Same contents: the items are equal
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        RangeItemState old = (RangeItemState) oldItem;
        RangeItemState newItem2 = (RangeItemState) newItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(old, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem2, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(old, newItem2);
    }

    // Same item: the ids match
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        RangeItemState old = (RangeItemState) oldItem;
        RangeItemState newItem2 = (RangeItemState) newItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(old, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem2, "newItem");
        return old.id == newItem2.id;
    }
}
