package app.range.adapter;

import java.util.List;

import cyrarel.range.RangeItemState;

public final class RangeItemValueSelector extends kh.l_2 implements jh.q_2 {
    public static final RangeItemValueSelector INSTANCE = new RangeItemValueSelector();

    public RangeItemValueSelector() {
        super(3);
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        RangeItemState item = (RangeItemState) obj;
        List list = (List) obj2;
        ((Number) obj3).intValue();
        kh.k_2.f(item, "item");
        kh.k_2.f(list, "<anonymous parameter 1>");
        // The result depends only on item.checked. The list and the third argument are read but
        // ignored.
        return item.checked;
    }
}
