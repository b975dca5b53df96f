package decoration;

import s6.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binder for rows that need no listeners or state updates.
 */
public final class EmptyBinder extends Lambda implements Function1 {
    public static final EmptyBinder INSTANCE = new EmptyBinder();

    public EmptyBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an a_2, or the cast throws ClassCastException.
        Intrinsics.f((a_2) obj, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
