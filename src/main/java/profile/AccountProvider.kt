package profile

import app.domain.interactor.SubjectInteractor
import kotlinx.coroutines.flow.Flow
import repository.AccountRepository

/**
 * The account's medical data as an observable use case: kind 0 follows the latest diagnosis
 * (SymptomGroup?), any other kind the target range (TargetRange?). Callers push Unit with emit
 * (AppUiUtils.emitDefault) and read the values through observe().
 */
class AccountProvider(
    private val repository: AccountRepository,
    private val kind: Int,
) : SubjectInteractor<Unit, Any?>() {

    override fun createFlow(params: Unit): Flow<Any?> =
        if (kind == 0) repository.observeDiagnoses() else repository.observeTargetRange()
}
