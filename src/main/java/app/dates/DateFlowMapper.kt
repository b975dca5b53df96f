/*
 * Adapts a Flow of threeten OffsetDateTime values into a Flow of LocalDate, one output per input
 * and in upstream order. It is cold: every collect() call collects the upstream afresh.
 */
package app.dates

import org.threeten.bp.OffsetDateTime as MarkTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDate

class DateFlowMapper(
    private val upstream: Flow<MarkTime>
) : Flow<LocalDate> {
    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        upstream.collect(object : FlowCollector<MarkTime> {
            override suspend fun emit(value: MarkTime) {
                val localDate: LocalDate = value.time.date
                // Emitting inside the upstream collector means upstream suspends until the
                // downstream collector has handled each date.
                collector.emit(localDate)
            }
        })
    }
}
