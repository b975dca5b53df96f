/*
 * Bind callback for an ItemTargetRangeBinding holder. It copies the bound item's range text onto
 * rangeButton. RangeClickBinder creates one per view holder.
 */
package app.range.adapter;

import app.databinding.ItemTargetRangeBinding;

import java.util.List;

import cyrarel.range.RangeItemState;

public final class RangeCheckedBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RangeItemState, ItemTargetRangeBinding> binding;

    public RangeCheckedBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RangeItemState, ItemTargetRangeBinding> adapterBindingScope) {
        super(1);
        // The scope is read again on each bind, so a reused holder shows its current item rather
        // than the first one.
        this.binding = adapterBindingScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // Payloads are checked for null and then ignored, so every bind sets the text in full.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        this.binding.getBinding().rangeButton.setText(this.binding.getItem().range);
        return kotlin.Unit.INSTANCE;
    }
}
