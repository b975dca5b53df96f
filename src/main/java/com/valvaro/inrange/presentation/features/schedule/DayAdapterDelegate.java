/*
 * Sets up each day row of the schedule list when its view holder is created: the first image
 * lowers that day's value, the second image raises it, and the bind step copies the row's item
 * into the binding. Both view model fields exist only to be handed to the two click listeners.
 */
package com.valvaro.inrange.presentation.features.schedule;

import kotlin.Unit;

import app.databinding.VolumePillsBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.schedule3.ScheduleInfoDayState;

public final class DayAdapterDelegate extends Lambda<Unit>
        implements Function1<AdapterDelegateViewBindingViewHolder<ScheduleInfoDayState, VolumePillsBinding>, Unit> {

    public final ScheduleInfoViewModel incrementViewModel;
    public final ScheduleInfoViewModel decrementViewModel;

    public DayAdapterDelegate(ScheduleInfoViewModel incrementViewModel, ScheduleInfoViewModel decrementViewModel) {
        super(1);
        this.incrementViewModel = incrementViewModel;
        this.decrementViewModel = decrementViewModel;
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<ScheduleInfoDayState, VolumePillsBinding> holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        VolumePillsBinding binding = holder.getBinding();
        // Listeners are attached once per holder and read the holder's current item on click, so
        // they stay correct after the holder is recycled for another day.
        binding.firstImage.setOnClickListener(new DecrementDayClickListener(holder, decrementViewModel));
        binding.secondImage.setOnClickListener(new IncrementDayClickListener(holder, incrementViewModel));
        holder.bind(new ScheduleDaysBinder(holder));
        return Unit.INSTANCE;
    }
}
