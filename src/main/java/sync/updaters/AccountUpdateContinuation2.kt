package sync.updaters

import app.entities.RangeEntity

/**
 * Always writes newAccount; cleanupData runs only when a previous range was passed.
 */
suspend fun AccountUpdateContinuation2(
    oldAccount: RangeEntity?,
    updater: UpdateAccountExecutor,
    newAccount: RangeEntity
) {
    val repo = updater.store
    if (oldAccount != null) {
        repo.cleanupData()
    }
    repo.updateNote(newAccount)
}
