package app.schedule2;

import filter.Function1;

import internal.Intrinsics;
import internal.Lambda;

import delegates.AdapterDelegateViewBindingViewHolder;

import core.Unit;

/**
 * Title rows need no per-item binding.
 */
public final class EmptyBinder extends Lambda implements Function1 {
    public static final EmptyBinder instance = new EmptyBinder();

    public EmptyBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // Nothing to bind; the null check on the holder is the only effect.
        Intrinsics.f((AdapterDelegateViewBindingViewHolder) o, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
