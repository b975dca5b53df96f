/*
 * Holds the list state and navigation events for the range fragment. state and mutableState are
 * one LiveData exposed untyped and typed, and navigationEventsView is navigationEvents. The list
 * starts collapsed, and back either collapses an expanded list or emits GO_BACK.
 */
package com.valvaro.inrange.presentation.features.authorization.range;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.result.DateInfo;
import livedata.EventLiveData;
import app.domain.interactor2.SaveTargetRange;
import app.rallemex.NavDirection;
import app.rallemex.RangeState;
import app.rallemex.RalleMexBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class RalleMexViewModel extends ViewModel {
    public final DateInfo dtUtils;
    public final EventLiveData<NavDirection> navigationEvents;
    public final EventLiveData navigationEventsView;
    public final MutableLiveData state;
    public final MutableLiveData<RangeState> mutableState;
    public final RalleMexBuilder stateFactory;
    public final SaveTargetRange repository;

    public RalleMexViewModel(SaveTargetRange repository, RalleMexBuilder stateFactory, DateInfo dtUtils) {
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
        this.repository = repository;
        this.stateFactory = stateFactory;
        this.dtUtils = dtUtils;
        this.navigationEvents = new EventLiveData<>();
        // Because the list starts collapsed, the first back press navigates away unless a click
        // has expanded the list.
        MutableLiveData<RangeState> mutableState = new MutableLiveData<>(stateFactory.buildRanges(false));
        this.mutableState = mutableState;
        this.state = mutableState;
        this.navigationEventsView = navigationEvents;
    }

    public final void handleBack() {
        RangeState rangeState = (RangeState) this.state.getValue();
        // A null state counts as collapsed. An expanded list is rebuilt collapsed and the screen
        // stays; a collapsed one emits GO_BACK.
        if (rangeState != null ? rangeState.isExpanded : false) {
            this.mutableState.setValue(stateFactory.buildRanges(false));
        } else {
            NavDirection value = NavDirection.GO_BACK;
            this.navigationEvents.setValue(value);
        }
    }

    /** The step's top button: the same as back. */
    public final void onActionClick() {
        handleBack();
    }
}
