package app.range.adapter;

public final class RangeDelegateSetup extends kh.l_2 implements jh.l_2 {
    public static final RangeDelegateSetup INSTANCE = new RangeDelegateSetup();

    public RangeDelegateSetup() {
        super(1);
    }

    @Override
    public final Object o(Object obj) {
        s6.a_2 bind = (s6.a_2) obj;
        kh.k_2.f(bind, "$this$adapterDelegateViewBinding");
        // Gives the binder this same scope, so it reads the view and item at bind time.
        bind.r(new RangeButtonBinder(bind));
        return zg.l_2.a;
    }
}
