/*
 * Turns a row click into a callback carrying the clicked row's key. The key is read from the
 * holder's current item at click time rather than when the listener was built, so a recycled
 * holder reports its new item. Kind 1 passes weekDay; every other kind passes id. Each instance is
 * tied to one holder and one callback.
 */
package decoration;

import app.compat.model.RegDiagnosisItemState;
import app.compat.summary.RegScheduleDayState;
import app.ui.diagnosis.DiagnosisItemState;
import cyrarel.range.RangeItemState;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

/**
 * One click listener for several row types. kind sets how the item from holder.getItem() is cast: 0
 * RegDiagnosisItemState, 1 RegScheduleDayState, 2 DiagnosisItemState, otherwise RangeItemState.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 listener;
    public final AdapterDelegateViewBindingViewHolder holder;

    public ItemClickListener(Function1 function1, AdapterDelegateViewBindingViewHolder adapterBindingScope, int i) {
        this.kind = i;
        this.listener = function1;
        this.holder = adapterBindingScope;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AdapterDelegateViewBindingViewHolder adapterBindingScope = this.holder;
        Function1 function1 = this.listener;
        // kind must match the holder's item type; a wrong kind throws ClassCastException at click
        // time, not at construction.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$onItemClickListener");
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this_adapterDelegateViewBinding");
                // Kind 0 is the one CheckItemDelegate uses, pairing this id with its
                // Function1<Long, Unit> onItemSelected.
                function1.invoke(((RegDiagnosisItemState) adapterBindingScope.getItem()).id);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$onPlusClickListener");
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this_adapterDelegateViewBinding");
                // Kind 1 passes weekDay rather than an id.
                function1.invoke(((RegScheduleDayState) adapterBindingScope.getItem()).weekDay);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$onItemClickListener");
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this_adapterDelegateViewBinding");
                function1.invoke(((DiagnosisItemState) adapterBindingScope.getItem()).id);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$onItemClickHandler");
                Intrinsics.checkNotNullParameter(adapterBindingScope, "$this_adapterDelegateViewBinding");
                function1.invoke(((RangeItemState) adapterBindingScope.getItem()).id);
                return;
        }
    }
}
