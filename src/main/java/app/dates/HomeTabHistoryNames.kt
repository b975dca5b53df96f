package app.dates

import app.history.state.HistoryViewState

// The name the home tab's history card calls its model by (apart, so the other names compile without it).

internal fun HistoryViewState(value: String, withArrow: Boolean, isMoreThanTarget: Boolean, level: Int, date: String?): HistoryViewState =
    app.history.state.HistoryViewState(value, withArrow, isMoreThanTarget, level, date)
