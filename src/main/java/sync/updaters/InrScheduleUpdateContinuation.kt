/*
 * Runs prepareData on the executor's scheduleRepository only when oldAccount is non-null, then
 * saveSetting with newAccount.
 */
package sync.updaters

import app.entities.InrScheduleEntity

suspend fun InrScheduleUpdateContinuation(
    oldAccount: InrScheduleEntity?,
    updater: UpdateInrScheduleExecutor,
    newAccount: InrScheduleEntity
) {
    val repo = updater.scheduleRepository
    if (oldAccount != null) {
        repo.prepareData()
    }
    repo.saveSetting(newAccount)
}
