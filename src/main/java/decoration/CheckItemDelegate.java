/*
 * Sets up a diagnosis row once per view holder. It attaches a click listener that reports the
 * row's item id through onItemSelected, then registers a CheckItemStateBinder that redraws the row
 * on each bind. The argument must be an AdapterDelegateViewBindingViewHolder whose binding is a
 * DiagnosisItemBinding.
 */
package decoration;

import app.databinding.DiagnosisItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

// DiagnosisItemBinding to adapter
public final class CheckItemDelegate extends Lambda implements Function1 {
    public final Function1<Long, Unit> onItemSelected;

    public CheckItemDelegate(Function1<Long, Unit> diagnosisClickHandler) {
        super(1);
        this.onItemSelected = diagnosisClickHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ((DiagnosisItemBinding) adapterDelegateViewBinding.getBinding()).rootView.setOnClickListener(new ItemClickListener(this.onItemSelected, adapterDelegateViewBinding, 0));
        // The binder is registered here, not run. It runs on each later bind, so the click
        // listener above is attached once while the text and check mark refresh for every item.
        adapterDelegateViewBinding.bind(new CheckItemStateBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
