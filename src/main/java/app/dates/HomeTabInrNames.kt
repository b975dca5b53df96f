package app.dates

import inrange.state.InrMeasureViewState

// The name the home tab's INR card calls its model by (apart, so the other names compile without it).

internal fun InrMeasureViewState(inrValue: String?, inrLevel: Int, measurementDate: String?): InrMeasureViewState =
    inrange.state.InrMeasureViewState(inrValue, inrLevel, measurementDate)
