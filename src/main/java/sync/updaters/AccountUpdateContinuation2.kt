/*
 * Runs cleanupData on updater.store only if oldAccount is non-null, then always updateNote with
 * the new range entity.
 */
package sync.updaters

import app.entities.TargetRangeEntity as RangeEntity

suspend fun AccountUpdateContinuation2(
    oldAccount: RangeEntity?,
    updater: UpdateDataExecutor,
    newAccount: RangeEntity
) {
    val repo = updater.store
    if (oldAccount != null) {
        repo.cleanupData()
    }
    repo.updateNote(newAccount)
}
