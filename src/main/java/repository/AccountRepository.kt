package repository

import app.notifications.symptom.ProfileInfo
import app.notifications.symptom.SymptomGroup
import app.domain.TargetRange
import kotlinx.coroutines.flow.Flow

/**
 * The patient's profile: target range, diagnoses and personal data. A save with sync = true
 * also asks for the change to be sent to the server.
 */
interface AccountRepository {
    fun observeTargetRange(): Flow<TargetRange?>

    suspend fun getTargetRange(): TargetRange?

    suspend fun saveTargetRange(target: TargetRange, sync: Boolean)

    fun observeDiagnoses(): Flow<SymptomGroup?>

    suspend fun getLatestDiagnosis(): SymptomGroup?

    suspend fun saveDiagnosis(diagnosis: List<Long>, otherStr: String?, sync: Boolean)

    fun observeUser(): Flow<ProfileInfo?>

    suspend fun getUser(): ProfileInfo?

    suspend fun saveUser(user: ProfileInfo, sync: Boolean)

    // The names the use cases call these by.
    suspend fun getHistoryTarget(): TargetRange? = getTargetRange()
    suspend fun fetchHistoryTarget(): TargetRange? = getTargetRange()
    suspend fun getAccount(): TargetRange? = getTargetRange()
    suspend fun fetchSchedule(): TargetRange? = getTargetRange()
    suspend fun getSymptomGroup(): SymptomGroup? = getLatestDiagnosis()
    suspend fun getProfileInfo(): ProfileInfo? = getUser()
}
