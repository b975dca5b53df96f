/*
 * Runs on each bind of a day row and pushes the holder's current ScheduleInfoDayState into the row
 * binding's viewModel variable, so the layout's expressions show that day.
 */
package com.valvaro.inrange.presentation.features.schedule;

import kotlin.Unit;

import app.databinding.VolumePillsBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.schedule3.ScheduleInfoDayState;

public final class ScheduleDaysBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {

    public final AdapterDelegateViewBindingViewHolder<ScheduleInfoDayState, VolumePillsBinding> holder;
    public ScheduleDaysBinder(AdapterDelegateViewBindingViewHolder<ScheduleInfoDayState, VolumePillsBinding> holder) {
        super(1);
        this.holder = holder;
    }
    @Override
    public Unit invoke(List<? extends Object> it) {
        // The argument is the bind payload list; it must be non-null, but its contents are
        // ignored, so every bind, partial or full, rebinds the whole item.
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder<ScheduleInfoDayState, VolumePillsBinding> viewHolder = holder;
        viewHolder.getBinding().setViewModel(viewHolder.getItem());
        return Unit.INSTANCE;
    }
}
