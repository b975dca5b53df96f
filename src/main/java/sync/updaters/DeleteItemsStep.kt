/*
 * Hands the symptoms' uuids, copied into a new ArrayList, to saveEntries, then the symptoms
 * themselves to insertEntries.
 */
package sync.updaters

import app.entities.SymptomsEntity

internal class DeleteItemsStep(private val repositories: HistorySync, private val symptoms: List<SymptomsEntity>) {

    suspend operator fun invoke() {
        repositories.entryRepository.run {
            saveEntries(ArrayList(symptoms.map { it.uuid }))
            insertEntries(symptoms)
        }
    }
}
