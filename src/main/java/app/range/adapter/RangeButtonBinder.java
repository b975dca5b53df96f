/*
 * Bind callback for a view holder built on FrameButtonBinding. On every bind it shows the current
 * item's range text on the button.
 */
package app.range.adapter;

import app.databinding.FrameButtonBinding;

import java.util.List;

import cyrarel.range.RangeItemState;

public final class RangeButtonBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RangeItemState, FrameButtonBinding> binding;

    public RangeButtonBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RangeItemState, FrameButtonBinding> adapterBindingScope) {
        super(1);
        // The view holder scope supplies both the binding and the item currently bound, which
        // changes as the holder is reused.
        this.binding = adapterBindingScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list must be non-null but is otherwise ignored, so partial updates rewrite
        // the full text.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        this.binding.getBinding().button.setText(this.binding.getItem().range);
        return kotlin.Unit.INSTANCE;
    }
}
