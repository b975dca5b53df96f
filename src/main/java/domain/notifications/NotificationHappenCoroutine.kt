package domain.notifications

import kotlinx.coroutines.flow.FlowCollector
import time.MarkTime

/**
 * Suspends until the collector's downstream has handled the mark time.
 */
suspend fun emitMarkTime(collector: FlowCollector<MarkTime>, markTime: MarkTime){
    collector.emit(markTime)
}

/** The flow body of NotificationSettingsUseCase: emits the mark time it was built with. */
class NotificationHappenCoroutine(
    private val markTime: MarkTime,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<MarkTime>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MarkTime>) = emitMarkTime(collector, markTime)
}
