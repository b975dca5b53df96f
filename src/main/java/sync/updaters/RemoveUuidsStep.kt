/*
 * Calls findByName for each uuid longer than 32 characters, then passes the whole unfiltered list
 * to deleteByNames.
 */
package sync.updaters

internal class RemoveUuidsStep(private val repositories: HistorySync, private val uuids: List<String>) {

    suspend operator fun invoke() {
        repositories.planRepository.run {
            uuids.filter { it.length > 32 }.forEach { findByName(it) }
            deleteByNames(uuids)
        }
    }
}
