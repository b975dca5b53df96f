/*
 * Holds the state of the common schedule screen. One event stream is exposed under the names
 * mutableSchedule, schedule and events. The selected-time LiveData is the filter of the
 * CompatibilitySearchState passed in, so other holders of that state object see the same value.
 * The constructor seeds that LiveData from the mapper only when it is empty.
 */
package com.valvaro.inrange.presentation.features.authorization.schedule_common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.ScheduleEvent;

import livedata.EventLiveData;

import app.compat.model.RegDiagnosisMapper;

import kotlin.jvm.internal.Intrinsics;

import app.compat.state.CompatibilitySearchState;

public final class RegScheduleCommonViewModel extends ViewModel {
    public final CompatibilitySearchState cache;
    public final EventLiveData<ScheduleEvent> mutableSchedule;
    public final EventLiveData schedule;
    public final MutableLiveData selectedTime;
    /**
     * Used only in the constructor, to build the default selected-time value.
     */
    public final RegDiagnosisMapper timeFormatter;
    /** The name the binding sends the schedule events by (= mutableSchedule). */
    public final EventLiveData<ScheduleEvent> events;

    public RegScheduleCommonViewModel(CompatibilitySearchState compatibilitySearchState, RegDiagnosisMapper regDiagnosisMapper) {
        super();
        Intrinsics.checkNotNullParameter(compatibilitySearchState, "cache");
        this.cache = compatibilitySearchState;
        this.timeFormatter = regDiagnosisMapper;
        this.mutableSchedule = new EventLiveData<>();
        // This is the cache's own LiveData and not a copy, so a value set through selectedTime
        // also changes compatibilitySearchState.filter.
        this.selectedTime = compatibilitySearchState.filter;
        this.schedule = this.mutableSchedule;
        this.events = this.mutableSchedule;
        // An existing value is kept, so recreating this view model does not reset an earlier
        // choice to the default built from "18:00".
        if (this.selectedTime.getValue() == null) {
            this.selectedTime.setValue(regDiagnosisMapper.createDefaultState("18:00"));
        }
    }
}
