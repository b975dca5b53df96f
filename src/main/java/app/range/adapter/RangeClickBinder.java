/*
 * Setup block for an ItemTargetRangeBinding view holder. It attaches one click listener to
 * rangeButton and registers RangeCheckedBinder to refresh the text on each bind.
 */
package app.range.adapter;

import android.view.View;

import app.databinding.ItemTargetRangeBinding;

import com.valvaro.inrange.presentation.features.profile.range.RangeFragment;

import decoration.ItemClickListener;

public final class RangeClickBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Stored as a function of a Long; the RangeClickHandler passed in is kept under that type.
     */
    public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> clickListener;

    public RangeClickBinder(RangeFragment.RangeClickHandler clickListener) {
        super(1);
        this.clickListener = clickListener;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");

        // Built once per holder from the handler and the holder itself, so the listener can reach
        // whichever item is bound when it fires.
        View.OnClickListener listener = new ItemClickListener(clickListener, binding, 3);

        ((ItemTargetRangeBinding) binding.getBinding()).rangeButton.setOnClickListener(listener);

        // The listener is set outside this bind callback, so binds only update the text and never
        // replace the listener.
        binding.bind(new RangeCheckedBinder(binding));

        return kotlin.Unit.INSTANCE;
    }
}
