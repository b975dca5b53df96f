/*
 * Runs prepareData on updater.store only if oldAccount is non-null, then always updateAccount with
 * newAccount.
 */
package sync.updaters

import app.entities.DiagnosisEntity

suspend fun AccountUpdateContinuation3(
    oldAccount: DiagnosisEntity?,
    updater: UpdateDataExecutor,
    newAccount: DiagnosisEntity
) {
    val repo = updater.store
    if (oldAccount != null) {
        repo.prepareData()
    }
    repo.updateAccount(newAccount)
}
