package app.preferences

import kotlinx.coroutines.flow.Flow

/**
 * The app's key-value store over one SharedPreferences file (PreferencesStorageImpl). A missing
 * float reads as -1f and a missing long as the given default; clearKey and removeKey write those
 * markers instead of removing the key.
 */
interface PreferencesStorage {
    val sharedPreferences: android.content.SharedPreferences

    fun getStringObservable(key: String): Flow<String?>

    fun getFloatObservable(key: String): Flow<Float>

    fun getBooleanObservable(key: String, defaultValue: Boolean): Flow<Boolean?>

    fun getLongObservable(key: String, defaultValue: Long = -1L): Flow<Long>

    suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean?

    fun removeKey(key: String)

    suspend fun clearString(key: String)

    suspend fun getFloat(key: String): Float

    suspend fun getString(key: String): String?

    suspend fun putFloat(key: String, value: Float)

    suspend fun containsKey(key: String): Boolean

    suspend fun getLong(key: String, defaultValue: Long = -1L): Long

    suspend fun putLong(key: String, value: Long)

    suspend fun putBoolean(key: String, value: Boolean)

    suspend fun migrateFrom(version: Int): Int

    suspend fun migrateTo(version: Int)

    suspend fun putString(key: String, value: String)

    fun clearKey(key: String)
}
