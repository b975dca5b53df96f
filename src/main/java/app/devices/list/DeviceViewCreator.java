/*
 * Inflates the item_device layout for a device row without attaching it to the parent, and wraps
 * the root view in a TextPairBinding.
 */
package app.devices.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.deviceconnect.binding.TextPairBinding;

import com.medlinks.lantedex.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceViewCreator extends Lambda implements Function2 {
    public static final DeviceViewCreator INSTANCE = new DeviceViewCreator();

    public DeviceViewCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false lets the RecyclerView attach the view itself while the parent still
        // supplies layout params.
        View rootView = inflater.inflate(R.layout.item_device, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must be a TextView, or the cast fails. It is passed as both arguments of
        // the binding.
        TextView textView = (TextView) rootView;
        return new TextPairBinding(textView, textView);
    }
}
