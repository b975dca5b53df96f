package com.valvaro.inrange.presentation.features.compatibility.drug;

import androidx.lifecycle.ViewModel;

import livedata.EventLiveData;

import kotlin.jvm.internal.Intrinsics;

import coroutines.IoDispatcher;

import repository.DrugRepository;

import config.ConfigStore;

import kotlin.Unit;

import app.analytics.AnalyticsUtils;

public final class CompatibilityDrugViewModel extends ViewModel {
    public final ConfigStore configStore;
    public final DrugRepository drugRepository;
    public final IoDispatcher ioDispatcher;
    public final EventLiveData<Unit> mutableItems;
    public final EventLiveData items;

    /**
     * The analytics event fires once per view model instance, not once per screen display. A view
     * model retained across configuration changes does not log again.
     */
    public CompatibilityDrugViewModel(DrugRepository drugRepository, ConfigStore configStore, IoDispatcher ioDispatcher, AnalyticsUtils analyticsUtils) {
        // Only ioDispatcher and analyticsUtils are null-checked; drugRepository and configStore
        // are stored unchecked.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        this.drugRepository = drugRepository;
        this.configStore = configStore;
        this.ioDispatcher = ioDispatcher;
        this.mutableItems = new EventLiveData<>();
        // Same instance as mutableItems, exposed as the general type.
        this.items = this.mutableItems;
        analyticsUtils.trackCompatibilityDrug();
    }
}
