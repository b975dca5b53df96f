/*
 * Gives recordRepository the items' uuids as a new ArrayList through saveRecords, then the items
 * themselves through replaceRecords.
 */
package sync.updaters

import app.entities.RecordItem

internal class RemoveSourcesStep(private val repositories: HistorySync, private val items: List<RecordItem>) {

    suspend operator fun invoke() {
        repositories.recordRepository.run {
            saveRecords(ArrayList(items.map { it.uuid }))
            replaceRecords(items)
        }
    }
}
