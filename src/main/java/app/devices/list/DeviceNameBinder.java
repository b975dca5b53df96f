/*
 * Fills a device row's subtitle from the holder's current NamedOption each time the row is bound;
 * the payload list it receives is only checked for null.
 */
package app.devices.list;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.widget.TextView;

import app.deviceconnect.binding.TextPairBinding;
import app.notifications.symptom.NamedOption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceNameBinder extends Lambda implements Function1 {
    public DeviceNameBinder(AdapterDelegateViewBindingViewHolder<NamedOption, TextPairBinding> viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        // The item is read from the holder at bind time, so a recycled holder shows its new item.
        TextView subtitleView = ((TextPairBinding) this.viewHolder.getBinding()).subtitleText;
        String name = ((NamedOption) this.viewHolder.getItem()).getName();
        // falls back to the code when the item has no name
        subtitleView.setText(name == null ? ((NamedOption) this.viewHolder.getItem()).getCode() : name);
        return Unit.INSTANCE;
    }

    public final AdapterDelegateViewBindingViewHolder<NamedOption, TextPairBinding> viewHolder;

}
