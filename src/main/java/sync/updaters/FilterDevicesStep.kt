package sync.updaters

import app.entities.InrMeasureEntity
import app.notifications.symptom.InputSource

internal class FilterDevicesStep(private val repositories: HistorySync, private val measures: List<InrMeasureEntity>) {

    /**
     * Device measure uuids must be at least 16 characters long, or substring throws
     * StringIndexOutOfBoundsException.
     */
    suspend operator fun invoke() {
        repositories.planRepository.run {
            // device measures are looked up by the first 16 characters of their uuid
            measures.filter { it.getSource() == InputSource.DEVICE_INPUT_TYPE_SOURCE }
                .forEach { findByName(it.uuid.substring(0, 16)) }
            // Deletion uses the full uuids of all measures, not only device ones, before the
            // measures are inserted.
            deleteByNames(measures.map { it.uuid })
            insertAccounts(measures)
        }
    }
}
