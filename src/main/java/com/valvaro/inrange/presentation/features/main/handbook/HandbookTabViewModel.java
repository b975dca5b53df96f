/*
 * Holds the analytics helper for the handbook tab and one navigation event stream, which is
 * exposed under several field names.
 */
package com.valvaro.inrange.presentation.features.main.handbook;

import androidx.lifecycle.ViewModel;

import livedata.EventLiveData;

import events.NavEvent;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsUtils;

public final class HandbookTabViewModel extends ViewModel {
    public final AnalyticsUtils analyticsUtils;
    /**
     * All four stream fields hold this one instance, so a value posted through mutableState also
     * reaches observers of state, events and liveEvent.
     */
    public final EventLiveData<NavEvent> mutableState = new EventLiveData<>();
    public final EventLiveData<NavEvent> state = mutableState;
    /** The same stream under the names the binding (events) and the screen (liveEvent) use. */
    public final EventLiveData<NavEvent> events = mutableState;
    public final EventLiveData<NavEvent> liveEvent = mutableState;


    public HandbookTabViewModel(AnalyticsUtils analyticsUtils) {
        // A null helper throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        this.analyticsUtils = analyticsUtils;
    }
}
