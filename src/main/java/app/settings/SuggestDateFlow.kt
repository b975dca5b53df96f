/*
 * Wraps a string flow and parses each emission into a LocalDate as it is collected. Null values
 * pass through as null.
 */
package app.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDate

class SuggestDateFlow(private val upstream: Flow<String?>) : Flow<LocalDate?> {
    override suspend fun collect(collector: FlowCollector<LocalDate?>) = upstream.collect {
        collector.emit(it?.let { value -> LocalDate.parse(value) })
    }
}
