/*
 * Serves the drug compatibility detail screen. The constructor records an analytics event.
 * loadDrug turns the repository's interaction stream for the screen's drug id into DrugState
 * values, which are worked out with the config store. mutableItems, items and backClick all point
 * to one EventLiveData, so a value posted to any of them reaches observers of the others.
 */
package com.valvaro.inrange.presentation.features.compatibility.drug;

import androidx.lifecycle.ViewModel;

import livedata.EventLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.DrugRepository;

import config.ConfigStore;

import kotlin.Unit;

import app.navigation.compatibility.CompatibilityDrugFragmentArgs;
import app.navigation.compatibility.DrugStateFlow;
import app.notifications.symptom.IdentifiedItem;
import drug.DrugState;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.analytics.AnalyticsUtils;

public final class CompatibilityDrugViewModel extends ViewModel {
    public final ConfigStore configStore;
    public final DrugRepository drugRepository;
    public final CoroutineDispatcher ioDispatcher;
    public final EventLiveData<Unit> mutableItems;
    public final EventLiveData items;

    /** The back button's click (the same instance as mutableItems). */
    public final EventLiveData<Unit> backClick;

    public CompatibilityDrugViewModel(DrugRepository drugRepository, ConfigStore configStore, CoroutineDispatcher ioDispatcher, AnalyticsUtils analyticsUtils) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        this.drugRepository = drugRepository;
        this.configStore = configStore;
        this.ioDispatcher = ioDispatcher;
        this.mutableItems = new EventLiveData<>();
        this.items = this.mutableItems;
        this.backClick = this.mutableItems;
        // Tracked in the constructor, so the event is recorded once for each view model instance
        // rather than each time the view is created.
        analyticsUtils.trackCompatibilityDrug();
    }

    /** The details of the drug the screen was opened with, worded by its interaction levels. */
    public final Flow<DrugState> loadDrug(CompatibilityDrugFragmentArgs args) {
        // Null emissions from the repository are dropped, so nothing reaches DrugStateFlow until
        // the drug's data is present.
        Flow<IdentifiedItem> drug = FlowKt.filterNotNull(drugRepository.observeInteractions(args.id));
        // flowOn moves the repository stream and the DrugState mapping onto ioDispatcher, while
        // the collector keeps its own context. Each call builds a new flow, and nothing is cached
        // between calls.
        return FlowKt.flowOn(new DrugStateFlow(drug, configStore), ioDispatcher);
    }
}
