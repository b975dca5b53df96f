package app.range.adapter;

import java.util.List;

import cyrarel.range.RangeItemState;

public final class NegatedSelectionPredicate extends kh.l_2 implements jh.q_2 {
    public static final NegatedSelectionPredicate INSTANCE = new NegatedSelectionPredicate();

    public NegatedSelectionPredicate() {
        super(3);
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        RangeItemState item = (RangeItemState) obj;
        List list = (List) obj2;
        ((Number) obj3).intValue();
        kh.k_2.f(item, "item");
        kh.k_2.f(list, "<anonymous parameter 1>");
        // This is the exact inverse of RangeItemValueSelector, so each item matches exactly one of
        // the two. The list is ignored.
        return !item.checked;
    }
}
