package app.range.adapter;

import app.databinding.FrameButtonBinding;

import java.util.List;

import cyrarel.range.RangeItemState;

public final class RangeButtonBinder extends kh.l_2 implements jh.l_2 {
    public final s6.a_2<RangeItemState, FrameButtonBinding> binding;

    public RangeButtonBinder(s6.a_2<RangeItemState, FrameButtonBinding> adapterBindingScope) {
        super(1);
        this.binding = adapterBindingScope;
    }

    @Override
    public final Object o(Object obj) {
        kh.k_2.f((List) obj, "it");
        // The label is read from s().range on every call. The list argument is not used.
        this.binding.x.button.setText(this.binding.s().range);
        return zg.l_2.a;
    }
}
