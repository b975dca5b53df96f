package inrange.features.uihistory.list

import base.BaseViewModel

// The names the history list calls its view model's members by.

/** Delivers a one-shot event to the screen. */
internal fun <E> BaseViewModel<E>.event(event: E) = sendEvent(event)
