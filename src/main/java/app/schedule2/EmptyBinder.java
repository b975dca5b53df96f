/*
 * Bind block for an adapter-delegate view holder that only checks its receiver is not null, for
 * rows that need no listeners or data binding.
 */
package app.schedule2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class EmptyBinder extends Lambda implements Function1 {
    /**
     * The block has no state, so one shared instance serves every holder.
     */
    public static final EmptyBinder instance = new EmptyBinder();

    public EmptyBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) o, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
