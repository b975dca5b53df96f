package app.range.adapter;

import app.databinding.ItemTargetRangeBinding;

import java.util.List;

import cyrarel.range.RangeItemState;

public final class RangeCheckedBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final s6.a_2<RangeItemState, ItemTargetRangeBinding> binding;

    public RangeCheckedBinder(s6.a_2<RangeItemState, ItemTargetRangeBinding> adapterBindingScope) {
        super(1);
        this.binding = adapterBindingScope;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        // The label is set from s().range on each call. The list argument is not used.
        this.binding.x.rangeButton.setText(this.binding.s().range);
        return kotlin.Unit.INSTANCE;
    }
}
