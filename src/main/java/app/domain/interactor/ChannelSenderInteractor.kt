package app.domain.interactor

import app.history3.HistoryRefreshObservable

/**
 * Sends into the history refresh stream from code that cannot suspend (the INR add screen's
 * completion step), so the history lists reload.
 */
class ChannelSenderInteractor(private val observable: HistoryRefreshObservable) {
    fun send(value: Unit) {
        observable.trySend(value)
    }
}
