package inrange.features.uihistory.details

import app.ui.viewstate.ViewEvent
import evveria.ui.EvveRiaEventObserver

// The screen's results and events, handled by the shared observer R8 merged them into
// (EvveRiaEventObserver kind 1: the view model's events, kind 2: the symptoms chosen in the list).

/** The history details events: back (Idle) and the symptoms list. */
internal fun HistoryDetailsFragment.observeEvent(event: ViewEvent?) = EvveRiaEventObserver(this, 1).onChanged(event)

/** Keeps the symptoms chosen in the list as the day's selection (by id, as the shared observer does). */
internal fun HistoryDetailsViewModel.onSelectedSymptoms(symptoms: List<SymptomUiModel>) =
    EvveRiaEventObserver(this, 2).onChanged(symptoms.map { it.id }.toLongArray())
