package app.data.source

import app.notifications.symptom.DeviceInit
import kotlinx.coroutines.flow.Flow

/**
 * The paired meter's settings (DeviceStorageImpl): MAC address, encryption code, the init data of
 * the last connection and the warning flag. getDeviceInit is the name the sync code calls.
 */
interface UserDataSource {
    suspend fun getDeviceMac(): String?

    fun observeDeviceMac(): Flow<String?>

    suspend fun clearInitData()

    suspend fun hideWarning()

    suspend fun getEncryptionCode(): String?

    suspend fun getInitData(): DeviceInit?

    suspend fun setDeviceMac(mac: String)

    fun observeShowWarning(): Flow<Boolean?>

    suspend fun clearDevice()

    suspend fun saveInitData(model: String, mac: String, serialInfo: String, versionInfo: String, isUpdateDeviceQuery: Boolean)

    suspend fun setEncryptionCode(encryption: String)

    suspend fun getDeviceInit(): DeviceInit? = getInitData()
}
