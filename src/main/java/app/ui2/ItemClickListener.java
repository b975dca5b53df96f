/*
 * Click listener shared by several adapter delegates: the type chosen at construction decides
 * which part of the holder's current item is handed to the callback. Item and handler are read at
 * click time, so the value reflects whatever item the recycled holder is bound to at that moment.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.rallemex.RangeItemState;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.compat.summary.RegScheduleDayState;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Function1 handler;
    public final AdapterDelegateViewBindingViewHolder binding;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        AdapterDelegateViewBindingViewHolder binding = this.binding;
        Function1 handler = this.handler;
        // The type selects which adapter this listener serves and what it passes on
        switch (type) {
            // Type 0 passes the RangeItemState's rangeId; the cast throws ClassCastException if
            // the holder carries a different item type.
            case 0:
                Intrinsics.checkNotNullParameter(handler, "$onItemClickHandler");
                Intrinsics.checkNotNullParameter(binding, "$this_adapterDelegateViewBinding");
                handler.invoke(((RangeItemState) binding.getItem()).rangeId);
                return;
            // Type 1 passes the RegScheduleDayState's weekDay.
            case 1:
                Intrinsics.checkNotNullParameter(handler, "$onMinusClickListener");
                Intrinsics.checkNotNullParameter(binding, "$this_adapterDelegateViewBinding");
                handler.invoke(((RegScheduleDayState) binding.getItem()).weekDay);
                return;
            // Any other type value, such as 2 or -1, passes the whole item unchanged.
            default:
                Intrinsics.checkNotNullParameter(handler, "$onItemClickListener");
                Intrinsics.checkNotNullParameter(binding, "$this_adapterDelegateViewBinding");
                handler.invoke(binding.getItem());
                return;
        }
    }

    public ItemClickListener(Function1 handler, AdapterDelegateViewBindingViewHolder binding, int type) {
        this.type = type;
        this.handler = handler;
        this.binding = binding;
    }
}
