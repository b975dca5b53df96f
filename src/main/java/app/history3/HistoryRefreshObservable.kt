package app.history3

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Tells the history lists that the stored history changed (an edit or a sync), so they reload.
 */
class HistoryRefreshObservable {
    private val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun observe(): Flow<Unit> = refreshes

    suspend fun send(value: Unit) = refreshes.emit(value)

    suspend fun notifyRefresh() = send(Unit)

    /** Sends without suspending: the one-slot buffer drops an older pending refresh instead. */
    fun trySend(value: Unit) = refreshes.tryEmit(value)
}
