/*
 * Runs countItems on updater.warfarinRepository only if oldAccount is non-null, then removeItem
 * with newAccount, the schedule just fetched.
 */
package sync.updaters

import app.entities.WarfarinScheduleEntity

suspend fun WarfarinScheduleUpdateContinuation(
    oldAccount: WarfarinScheduleEntity?,
    updater: UpdateWarfarinScheduleExecutor,
    newAccount: WarfarinScheduleEntity
) {
    val repo = updater.warfarinRepository
    if (oldAccount != null) {
        repo.countItems()
    }
    repo.removeItem(newAccount)
}
