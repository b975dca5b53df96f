package com.valvaro.inrange.presentation.features.main.medications

import domain.warfarin.WarfarinCountRepository
import medications.MedicationsTabState

// The names the medications tab's view model calls its models by.

internal fun PillLabel(countQuantity: String?, countUnits: String?): MedicationsTabState =
    MedicationsTabState(countQuantity, countUnits)

internal fun WarfarinCountRepository.warfarinCountFlow() = observeCount()
