/*
 * Keeps the paired device's MAC, encryption code, warning flag and init record in preferences.
 * saveInitData joins epoch millis, model, MAC, serial and version into one semicolon-separated
 * string, and getInitData splits it back. clearDevice resets the warning to shown and removes the
 * MAC and init record, but keeps the encryption code.
 */
package app.settings

import app.preferences.PreferencesStorage
import app.data.source.UserDataSource
import app.notifications.symptom.DeviceInit
import app.refresh.RefreshRegistry
import app.result.AppLogger
import app.result.DateInfo
import kotlinx.coroutines.flow.Flow

class DeviceStorageImpl(
    private val storage: PreferencesStorage,
    private val syncManager: RefreshRegistry,
    private val dtUtils: DateInfo,
    private val logger: AppLogger
) : UserDataSource {

    override suspend fun getDeviceMac(): String? {
        return storage.getString("DEVICE_MAC")
    }

    override fun observeDeviceMac(): Flow<String?> {
        return storage.getStringObservable("DEVICE_MAC")
    }

    override suspend fun clearInitData() {
        storage.clearString("INIT_DATA")
    }

    override suspend fun hideWarning() {
        storage.putBoolean("IS_SHOW_WARNING", false)
    }

    override suspend fun getEncryptionCode(): String? {
        return storage.getString("ENCRYPTION_CODE")
    }

    override suspend fun getInitData(): DeviceInit? {
        val initData = storage.getString("INIT_DATA")
        if (initData != null) {
            try {
                // Fields are read by position: "1700;M1;AA:BB;S9;v2" gives timestamp 1700 and mac
                // "AA:BB". Too few parts or a non-numeric timestamp throws and is caught below.
                val splited = initData.split(";")
                val timestamp = splited[0].toLong()
                val model = splited[1]
                val mac = splited[2]
                val serialInfo = splited[3]
                val versionInfo = splited[4]
                // The constructor takes serialInfo before mac, unlike the stored order.
                return DeviceInit(timestamp, model, serialInfo, mac, versionInfo)
            } catch (error: Throwable) {
                // Any parse failure is logged and ends in null, the same as when nothing is
                // stored.
                logger.warn(error, "Error parse init device info from preferences")
            }
        }
        return null
    }

    override suspend fun setDeviceMac(mac: String) {
        storage.putString("DEVICE_MAC", mac)
    }

    override fun observeShowWarning(): Flow<Boolean?> {
        // Defaults to true, so the warning counts as shown until hideWarning stores false.
        return storage.getBooleanObservable("IS_SHOW_WARNING", true)
    }

    override suspend fun clearDevice() {
        storage.putBoolean("IS_SHOW_WARNING", true)
        storage.clearString("DEVICE_MAC")
        storage.clearString("INIT_DATA")
    }

    override suspend fun saveInitData(model: String, mac: String, serialInfo: String, versionInfo: String, isUpdateDeviceQuery: Boolean) {
        val date = dtUtils.epochMillis.toString() + ";" + model + ";" + mac + ";" + serialInfo + ";" + versionInfo
        storage.putString("INIT_DATA", date)
        // Refresh is turned off only when this flag is set.
        if (isUpdateDeviceQuery) {
            syncManager.setRefreshEnabled(false)
        }
    }

    override suspend fun setEncryptionCode(encryption: String) {
        storage.putString("ENCRYPTION_CODE", encryption)
    }
}
