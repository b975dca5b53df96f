/*
 * Looks up an entry by the symptom's date; when one is found the symptom takes its uuid and goes
 * to removeEntry, otherwise to deleteEntry.
 */
package sync.updaters

import app.entities.SymptomsEntity

internal class SyncItemStep(private val repositories: HistorySync, private val symptom: SymptomsEntity) {

    suspend operator fun invoke() {
        repositories.entryRepository.run {
            val actual = findEntry(symptom.date)
            actual?.run {
                symptom.uuid = uuid
                removeEntry(symptom)
            } ?: deleteEntry(symptom)
        }
    }
}
