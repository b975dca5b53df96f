/*
 * Raises one weekday's value in the editable schedule that the view model keeps in its
 * SavedStateHandle under EDIT_SCHEDULE.
 */
package com.valvaro.inrange.presentation.features.schedule;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.databinding.VolumePillsBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.schedule3.ScheduleInfoDayState;

import org.threeten.bp.DayOfWeek;

import app.viewdata.PillsViewData;

public final class IncrementDayClickListener implements View.OnClickListener {

    public final AdapterDelegateViewBindingViewHolder<ScheduleInfoDayState, VolumePillsBinding> holder;
    public final ScheduleInfoViewModel viewModel;

    public IncrementDayClickListener(AdapterDelegateViewBindingViewHolder<ScheduleInfoDayState, VolumePillsBinding> holder, ScheduleInfoViewModel viewModel) {
        this.holder = holder;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        // Reading the item on click, not at construction, keeps a recycled holder pointed at the
        // day it now shows.
        DayOfWeek day = holder.getItem().weekDay;
        Intrinsics.checkNotNullParameter(day, "day");
        SavedStateHandle savedStateHandle = viewModel.savedStateHandle;
        List list = (List) savedStateHandle.get("EDIT_SCHEDULE");
        if (list != null) {
            int ordinal = day.ordinal();
            // Entries are keyed by DayOfWeek ordinal, so SATURDAY updates index 5; the list needs
            // seven mutable Number entries or get and set will throw.
            PillsViewData pills = new PillsViewData(((Number) list.get(day.ordinal())).floatValue(), true);
            pills.increment();
            list.set(ordinal, pills.data);
        }
        // Because the list was mutated in place, writing it back under the same key is what
        // notifies LiveData observers of that key.
        savedStateHandle.set("EDIT_SCHEDULE", list);
    }
}
