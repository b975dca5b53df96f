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
        kh.k_2.f(old, "oldItem");
        kh.k_2.f(newItem2, "newItem");
        return kh.k_2.a(old, newItem2);
    }

    // Same item: the ids match
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        RangeItemState old = (RangeItemState) oldItem;
        RangeItemState newItem2 = (RangeItemState) newItem;
        kh.k_2.f(old, "oldItem");
        kh.k_2.f(newItem2, "newItem");
        return old.id == newItem2.id;
    }
}
