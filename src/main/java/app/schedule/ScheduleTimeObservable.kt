package app.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.OffsetTime

/**
 * The warfarin taking time (stored in UTC) at the user's offset.
 */
class ScheduleTimeObservable(
    private val source: Flow<OffsetTime>,
    private val useCase: WarfarinScheduleUseCase,
) : Flow<OffsetTime> {

    override suspend fun collect(collector: FlowCollector<OffsetTime>) {
        source.collect { collector.emit(it.withOffsetSameInstant(useCase.dtUtils.offset)) }
    }
}
