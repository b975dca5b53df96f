/*
 * Builds a user profile from the given personal data and saves it unless it equals the stored
 * profile. Repository errors are not caught here.
 */
package app.domain.interactor2

import app.domain.interactor.DoseRecordFactory
import app.domain.interactor.Interactor
import repository.AccountRepository
import org.threeten.bp.LocalDate

class SaveUser(
    private val repository: AccountRepository,
    private val supplier: DoseRecordFactory
) :
    Interactor<SaveUser.Params>() {

    override suspend fun doWork(p1: SaveUser.Params) {
        val myself = repository.getProfileInfo()
        // Color and title are taken from the stored profile, so they stay null when no profile
        // exists yet.
        val user = supplier.createReminder(p1.name, p1.surname, p1.patronymic, p1.birthDate, p1.male, myself?.color, myself?.title)
        if (myself != null && myself == user) return
        repository.saveUser(user, true)
    }

    data class Params(
        val name: String,
        val surname: String,
        val patronymic: String?,
        val birthDate: LocalDate,
        val male: Boolean
    )
}
