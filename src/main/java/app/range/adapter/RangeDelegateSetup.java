/*
 * Setup block for a FrameButtonBinding view holder. It registers RangeButtonBinder and nothing
 * else.
 */
package app.range.adapter;

public final class RangeDelegateSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RangeDelegateSetup INSTANCE = new RangeDelegateSetup();

    public RangeDelegateSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder bind = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bind, "$this$adapterDelegateViewBinding");
        // Unlike RangeClickBinder, this setup attaches no click listener to the button.
        bind.bind(new RangeButtonBinder(bind));
        return kotlin.Unit.INSTANCE;
    }
}
