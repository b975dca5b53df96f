/*
 * Reads the stored symptom group from the account repository and turns any thrown error into a
 * null result.
 */
package app.domain.interactor2

import app.base.ResultInteractor
import app.notifications.symptom.SymptomGroup
import repository.AccountRepository

class LoadDiagnosis(private val repository: AccountRepository) :
    ResultInteractor<Unit>() {

    override suspend fun execute(p1: Unit): SymptomGroup? {
        return fetch()
    }

    suspend fun fetch(): SymptomGroup? {
        return try {
            repository.getSymptomGroup()
        } catch (e: Throwable) {
            // Null therefore covers both a missing group and a failed read.
            null
        }
    }
}
