/*
 * Bind action for a target-range holder: on each bind it copies the current item's range text onto
 * the range button. The payload list is only null-checked and otherwise unused, so partial updates
 * get the same full text refresh.
 */
package app.ui2;

import java.util.List;

import app.databinding.ItemTargetRangeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.rallemex.RangeItemState;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ItemTextBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RangeItemState, ItemTargetRangeBinding> binding;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads getItem at call time, so a recycled holder shows its newly bound item.
        this.binding.getBinding().rangeButton.setText(this.binding.getItem().range);
        return Unit.INSTANCE;
    }

    public ItemTextBinder(AdapterDelegateViewBindingViewHolder<RangeItemState, ItemTargetRangeBinding> binding) {
        super(1);
        this.binding = binding;
    }
}
