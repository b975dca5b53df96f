package app.measure

import app.notifications.symptom.EditableMeasurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The measure list of the repository, with an empty list emitted as null (no measures).
 */
internal class MeasurementsByDateFlow(
    private val source: Flow<List<EditableMeasurement>>,
) : Flow<List<EditableMeasurement>?> {

    override suspend fun collect(collector: FlowCollector<List<EditableMeasurement>?>) {
        source.collect { value -> collector.emit(value.takeUnless { it.isEmpty() }) }
    }
}
