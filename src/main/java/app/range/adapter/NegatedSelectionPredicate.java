/*
 * Three-argument predicate over a RangeItemState, its list and its position. It answers true for
 * items that are not checked.
 */
package app.range.adapter;

import java.util.List;

import cyrarel.range.RangeItemState;

public final class NegatedSelectionPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final NegatedSelectionPredicate INSTANCE = new NegatedSelectionPredicate();

    public NegatedSelectionPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RangeItemState item = (RangeItemState) obj;
        List list = (List) obj2;
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        // The exact opposite of RangeItemValueSelector. A checked item gives false and an
        // unchecked one gives true; the list plays no part.
        return !item.isChecked;
    }
}
