/*
 * Three-argument predicate over a RangeItemState, its list and its position. It answers the item's
 * checked flag unchanged.
 */
package app.range.adapter;

import java.util.List;

import cyrarel.range.RangeItemState;

public final class RangeItemValueSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final RangeItemValueSelector INSTANCE = new RangeItemValueSelector();

    public RangeItemValueSelector() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RangeItemState item = (RangeItemState) obj;
        List list = (List) obj2;
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        // Checked items give true and unchecked ones false, the opposite of
        // NegatedSelectionPredicate.
        return item.isChecked;
    }
}
