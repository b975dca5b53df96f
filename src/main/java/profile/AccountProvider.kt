package profile

import app.domain.interactor.SubjectInteractor
import kotlinx.coroutines.flow.Flow
import repository.AccountRepository

/**
 * The account's data as an observable use case: kind 0 follows the latest diagnosis
 * (SymptomGroup?), kind 2 the user's profile (ProfileInfo?), any other kind the target range
 * (TargetRange?). Callers push Unit with emit (AppUiUtils.emitDefault) and read the values through
 * observe().
 */
class AccountProvider(
    private val repository: AccountRepository,
    private val kind: Int,
) : SubjectInteractor<Unit, Any?>() {

    override fun createFlow(params: Unit): Flow<Any?> =
        when (kind) {
            0 -> repository.observeDiagnoses()
            2 -> repository.observeUser()
            else -> repository.observeTargetRange()
        }
}
