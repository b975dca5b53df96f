/*
 * Runs fetchAll on updater.store only if oldAccount is non-null, then updatePage with newAccount.
 */
package sync.updaters

import app.entities.UserEntity

suspend fun AccountUpdateContinuation(
    oldAccount: UserEntity?,
    updater: UpdateDataExecutor,
    newAccount: UserEntity
) {
    val repo = updater.store
    if (oldAccount != null) {
        repo.fetchAll()
    }
    repo.updatePage(newAccount)
}
