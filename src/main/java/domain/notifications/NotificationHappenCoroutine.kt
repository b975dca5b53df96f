package domain.notifications

import kotlinx.coroutines.flow.FlowCollector
import model.MarkTime

/**
 * Suspends until the collector's downstream has handled the mark time.
 */
suspend fun emitMarkTime(collector: FlowCollector<MarkTime>, markTime: MarkTime){
    collector.emit(markTime)
}
