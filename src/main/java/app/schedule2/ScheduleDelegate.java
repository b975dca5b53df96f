/*
 * Bind block for schedule day rows. For each view holder it attaches the item-click callback to
 * the first image and the delete-click callback to the second, then registers ScheduleListUpdater
 * as the bind action so the row's data binding receives the holder's current item on every bind.
 */
package app.schedule2;

import app.databinding.WarfarinCountBinding2;

import app.ui2.ItemClickListener;

import com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import org.threeten.bp.DayOfWeek;

import kotlin.Unit;

public final class ScheduleDelegate extends Lambda implements Function1 {
    public final Function1<DayOfWeek, Unit> onItemClick;
    public final Function1<DayOfWeek, Unit> onDeleteClick;

    /**
     * Both callbacks take a DayOfWeek; which one runs depends only on the image it is attached to
     * below.
     */
    public ScheduleDelegate(RegScheduleDetailsFragment.MinusClickReference itemClick, RegScheduleDetailsFragment.PlusClickReference deleteClick) {
        super(1);
        this.onItemClick = itemClick;
        this.onDeleteClick = deleteClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        WarfarinCountBinding2 binding2 = (WarfarinCountBinding2) adapterDelegateViewBinding.getBinding();
        // Listeners are set once here, when the holder is set up, not on each bind; each listener
        // is given the holder along with its callback.
        binding2.firstImage.setOnClickListener(new ItemClickListener(onItemClick, adapterDelegateViewBinding, 1));
        binding2.secondImage.setOnClickListener(new ItemClickListener(onDeleteClick, adapterDelegateViewBinding, 1));
        // The bind action runs on every rebind, unlike the listener setup above.
        adapterDelegateViewBinding.bind(new ScheduleListUpdater(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
