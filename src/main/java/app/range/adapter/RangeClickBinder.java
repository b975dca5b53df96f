package app.range.adapter;

import android.view.View;

import app.databinding.ItemTargetRangeBinding;

import com.valvaro.inrange.presentation.features.profile.range.RangeFragment;

import decoration.ItemClickListener;

public final class RangeClickBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> clickListener;

    public RangeClickBinder(RangeFragment.RangeClickHandler clickListener) {
        super(1);
        this.clickListener = clickListener;
    }

    @Override
    public final Object invoke(Object obj) {
        s6.a_2 binding = (s6.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");

        // The listener is built once per holder at setup. The scope goes with it so the click has
        // the binding to work with.
        View.OnClickListener listener = new ItemClickListener(clickListener, binding, 3);

        ((ItemTargetRangeBinding) binding.x).rangeButton.setOnClickListener(listener);

        // The click listener above is set once, while this binder runs on every bind.
        binding.r(new RangeCheckedBinder(binding));

        return kotlin.Unit.INSTANCE;
    }
}
