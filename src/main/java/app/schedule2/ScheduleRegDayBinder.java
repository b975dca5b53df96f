/*
 * Creates the data binding for one schedule day row by inflating item_schedule_reg_day against the
 * parent without attaching it, using the default binding component. The result is checked to be
 * non-null before it is returned.
 */
package app.schedule2;

import app.databinding.WarfarinCountBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleRegDayBinder extends Lambda implements Function2 {
    public static final ScheduleRegDayBinder instance = new ScheduleRegDayBinder();

    public ScheduleRegDayBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        int staticId = WarfarinCountBinding2.viewIdDefault;
        // The default component is the same one the shorter DataBindingUtil.inflate overload uses.
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        WarfarinCountBinding2 binding = (WarfarinCountBinding2) androidx.databinding.DataBindingUtil.inflate(inflater,
                com.medlinks.lantedex.R.layout.item_schedule_reg_day, parent, false, mapper);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return binding;
    }
}
