package app.dates

import history2.HistoryItemFactory
import inrange.feature.tabhome.TabHomeViewModel

// The name the home tab's flows calls its model by (apart, so the other names compile without it).

/** The view model's text and date helper (its field preferences). */
internal val TabHomeViewModel.historyItemFactory: HistoryItemFactory get() = preferences
