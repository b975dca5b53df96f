/*
 * Initializes each holder of the target-range adapter delegate. The range button gets a click
 * listener of type 0, which passes the item's range id to the stored callback, and a bind action
 * is registered that sets the button text.
 */
package app.ui2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.valvaro.inrange.presentation.features.authorization.range.RalleMexFragment;

import app.databinding.ItemTargetRangeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class DelegateInitializer extends Lambda implements Function1 {
    public final Function1<Long, Unit> onIdClick;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ((ItemTargetRangeBinding) adapterDelegateViewBinding.getBinding()).rangeButton.setOnClickListener(new ItemClickListener(this.onIdClick, adapterDelegateViewBinding, 0));
        // Registered once here; the binder then runs on every later bind, so the text follows
        // whichever item the holder currently carries.
        adapterDelegateViewBinding.bind(new ItemTextBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }

    public DelegateInitializer(RalleMexFragment.RangeClickReference onIdClick) {
        super(1);
        this.onIdClick = onIdClick;
    }
}
