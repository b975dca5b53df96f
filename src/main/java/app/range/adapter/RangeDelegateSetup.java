package app.range.adapter;

public final class RangeDelegateSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RangeDelegateSetup INSTANCE = new RangeDelegateSetup();

    public RangeDelegateSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        s6.a_2 bind = (s6.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bind, "$this$adapterDelegateViewBinding");
        // Gives the binder this same scope, so it reads the view and item at bind time.
        bind.r(new RangeButtonBinder(bind));
        return kotlin.Unit.INSTANCE;
    }
}
