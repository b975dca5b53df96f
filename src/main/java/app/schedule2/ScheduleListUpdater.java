/*
 * Bind action for one schedule day row: ScheduleDelegate registers it on a holder, and each
 * invocation pushes that holder's current RegScheduleDayState into the row's data binding.
 */
package app.schedule2;

import app.compat.summary.RegScheduleDayState;

import app.databinding.WarfarinCountBinding2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class ScheduleListUpdater extends Lambda implements Function1 {
    /**
     * Read on each invocation, so the item bound at that moment is used rather than one captured
     * when the callback was created.
     */
    public final AdapterDelegateViewBindingViewHolder<RegScheduleDayState, WarfarinCountBinding2> adapter;

    public ScheduleListUpdater(AdapterDelegateViewBindingViewHolder<RegScheduleDayState, WarfarinCountBinding2> holder) {
        super(1);
        this.adapter = holder;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        AdapterDelegateViewBindingViewHolder<RegScheduleDayState, WarfarinCountBinding2> holder = this.adapter;
        // Sets the row state from holder.getItem() on every call; the list argument is checked for null
        // but otherwise ignored.
        holder.getBinding().setState(holder.getItem());
        return Unit.INSTANCE;
    }
}
