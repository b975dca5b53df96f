/*
 * A no-op setup block for adapter rows that need no listeners or per-bind updates: it only checks
 * that the holder argument is not null and returns Unit. It holds no state, so one shared INSTANCE
 * suffices.
 */
package decoration;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBinder extends Lambda implements Function1 {
    public static final EmptyBinder INSTANCE = new EmptyBinder();

    public EmptyBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an AdapterDelegateViewBindingViewHolder, or the cast throws ClassCastException.
        Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) obj, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
