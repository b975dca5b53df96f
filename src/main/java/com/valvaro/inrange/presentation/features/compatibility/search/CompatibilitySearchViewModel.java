/*
 * Serves the drug search screen. It keeps the latest query and starts with an empty state that the
 * mapper builds for an empty query. Each search returns paged results from a newly built Pager,
 * and tapping an item emits a navigation event. state, getListState and getSearchState all return
 * the same MutableLiveData, so any update is seen through every one of them.
 */
package com.valvaro.inrange.presentation.features.compatibility.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import app.compat.ui.CompatibilitySearchLoader;
import app.notifications.symptom.IdentifiedItem;
import kotlinx.coroutines.flow.Flow;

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
        this.query = "";
        // Before any search, the state is the mapper's empty state for a null first argument, a
        // zero count and the empty query.
        this.mutableState = new MutableLiveData<>(regDiagnosisMapper.buildEmptyState(null, 0, this.query));
        this.mutableEvents = new EventLiveData<>();
        this.state = this.mutableState;
        this.events = this.mutableEvents;
    }

    /** The empty-state view of the list (the same instance as state). */
    public final MutableLiveData<CompatibilitySearchState> getListState() {
        return mutableState;
    }

    public final LiveData<CompatibilitySearchState> getSearchState() {
        return mutableState;
    }

    /**
     * The drugs matching the query, page by page: every call is a new search over a new paging
     * source (CompatibilitySearchLoader).
     */
    public final Flow<PagingData<IdentifiedItem>> observeDrugs(String query) {
        // The query is stored before the Pager is built. The loader receives both this view model
        // and the query.
        this.query = query;
        // Every call returns a separate flow over a new loader, and earlier flows are not
        // cancelled here. The Pager starts from a null initial key.
        return new Pager(new PagingConfig(PAGE_SIZE), null, new CompatibilitySearchLoader(this, query)).getFlow();
    }

    /**
     * Behaves exactly like observeDrugs, including storing the query.
     */
    public final Flow<PagingData<IdentifiedItem>> searchDrugs(String query) {
        return observeDrugs(query);
    }

    /** A found drug was tapped: open its interaction details. */
    public final void onItemClick(int id) {
        // Emits GoToDetails carrying the tapped drug's id on events.
        mutableEvents.setValue(new NavigationAction.GoToDetails(id));
    }

    /**
     * The number of items in each page passed to PagingConfig. Paging's default first load is
     * three pages, which is 60 items.
     */
    private static final int PAGE_SIZE = 20;
}
