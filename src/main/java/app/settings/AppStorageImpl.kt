/*
 * Keeps one auth timestamp under the "AUTH_TIME" preference. When no value is stored, reading or
 * refreshing it first writes and logs the current time, so later reads return that first value
 * until updateAuthTime(Long) replaces it.
 */
package app.settings

import app.preferences.PreferencesStorage
import app.settings.AppStorage as AuthTimeDataSource
import app.result.AppLogger

class AppStorageImpl(
    private val storage: PreferencesStorage,
    private val logger: AppLogger
) : AuthTimeDataSource {

    override suspend fun getAuthTime(): Long {
        // -1 means that no auth time has been stored yet
        val current = storage.getLong("AUTH_TIME").takeIf { it != -1L }
        return if (current != null) {
            current
        } else {
            val time = System.currentTimeMillis()
            updateAuthTime(time)
            time
        }
    }

    override suspend fun updateAuthTime(authTime: Long) {
        storage.putLong("AUTH_TIME", authTime)
        logger.info("New Auth time = $authTime")
    }

    /**
     * Unlike the overload with an argument, this never overwrites a stored value; it only logs it.
     */
    override suspend fun updateAuthTime() {
        val current = storage.getLong("AUTH_TIME")
        if (current != -1L) {
            logger.info("Auth time = $current")
        } else {
            updateAuthTime(System.currentTimeMillis())
        }
    }
}
