/*
 * Sets up each device row view holder when the adapter delegate creates it. A click on the title
 * text is routed to an ItemClickListener built from the click callback, the holder and the value
 * 2. The bind step is set to DeviceNameBinder, which fills the subtitle.
 */
package app.devices.list;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.deviceconnect.binding.TextPairBinding;
import app.notifications.symptom.NamedOption;
import app.ui2.ItemClickListener;

import inrange.features.deviceconnect.connectlist.DeviceConnectListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceClickBinder extends Lambda implements Function1 {

    public DeviceClickBinder(Function1<NamedOption, Unit> clickListener) {
        super(1);
        this.clickListener = clickListener;
    }

    @Override
    public final Object invoke(Object scope) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) scope;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        ((TextPairBinding) holder.getBinding()).titleText.setOnClickListener(new ItemClickListener(this.clickListener, holder, 2));
        // This registers the binder; it runs each time the holder is bound to an item, not at this
        // point.
        holder.bind(new DeviceNameBinder(holder));
        return Unit.INSTANCE;
    }

    /**
     * Callback typed to take a NamedOption; it is handed on to the click listener for every
     * created holder.
     */
    public final Function1<NamedOption, Unit> clickListener;


}
