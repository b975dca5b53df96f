package app.data.source

import kotlinx.coroutines.flow.Flow

/**
 * The "go to the doctor" flag (DoctorSettings). setEmergency/isEmergency are the names the use
 * cases call.
 */
interface SettingsDataSource {
    suspend fun setNeedToDoctor(needToDoctor: Boolean)

    fun observeNeedToDoctor(): Flow<Boolean?>

    suspend fun getNeedToDoctor(): Boolean?

    suspend fun setEmergency(isEmergency: Boolean) = setNeedToDoctor(isEmergency)

    suspend fun isEmergency(): Boolean? = getNeedToDoctor()
}
