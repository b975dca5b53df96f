package com.valvaro.inrange.presentation.features.compatibility.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.compat.model.RegDiagnosisMapper;

import livedata.EventLiveData;

import app.screen.CompatibilitySearchState;

import app.screen.NavigationAction;

import repository.SearchRepository;

public final class CompatibilitySearchViewModel extends ViewModel {
    public final RegDiagnosisMapper calculator;
    public final EventLiveData<NavigationAction> mutableEvents;
    public final MutableLiveData<CompatibilitySearchState> mutableState;
    public String query;
    public final SearchRepository searchRepository;
    public final MutableLiveData state;
    public final EventLiveData events;

    public CompatibilitySearchViewModel(SearchRepository searchRepository, RegDiagnosisMapper regDiagnosisMapper) {
        this.searchRepository = searchRepository;
        this.calculator = regDiagnosisMapper;
        // This must precede the next line. Before this assignment query is null, so building the
        // state first would pass null instead of the empty string.
        this.query = "";
        // The screen starts from the empty-search state, built from the empty query with 0 as the
        // count argument.
        this.mutableState = new MutableLiveData<>(regDiagnosisMapper.buildEmptyState(null, 0, this.query));
        this.mutableEvents = new EventLiveData<>();
        // state and events share instances with mutableState and mutableEvents, so updates through
        // either are seen by both.
        this.state = this.mutableState;
        this.events = this.mutableEvents;
    }
}
