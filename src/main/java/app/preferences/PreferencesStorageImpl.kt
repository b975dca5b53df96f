package app.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

class PreferencesStorageImpl(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,

) : PreferencesStorage {
    /**
     * The file is opened lazily on first access rather than at construction, and every member
     * below reads and writes this one private file.
     */
    private val preferences by lazy { context.getSharedPreferences("INR_PREFERENCES_KEY", Context.MODE_PRIVATE) }

    /**
     * This returns the same instance the class uses, so writes made through it also reach the
     * change listeners registered by the observable getters.
     */
    override val sharedPreferences: SharedPreferences get() = preferences

    // Observable flows cached by preference key; an entry is dropped once its flow starts collecting
    private val observers: MutableMap<String, Flow<*>?> = Collections.synchronizedMap(LinkedHashMap())

    @Suppress("UNCHECKED_CAST")
    override fun getStringObservable(key: String): Flow<String?> = observers.getOrPut(key) {
        // Each collector runs this producer separately: it emits the key's current value first,
        // then one value per later change, until the collector cancels.
        callbackFlow {
            trySend(preferences.getString(key, null))
            observers.remove(key)
            // The listener is called for changes to any key in the file, so it re-reads and emits
            // only when the changed key matches; a null changedKey, which clear() can deliver on
            // newer Android versions, never matches.
            val listener =
                SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
                    if (changedKey == key) {
                        val newValue = prefs.getString(key, null)
                        trySend(newValue)
                    }
                }

            preferences.registerOnSharedPreferenceChangeListener(listener)
            // awaitClose suspends the producer until the collector cancels, then unregisters the
            // listener so it does not outlive its collector.
            awaitClose {
                preferences.unregisterOnSharedPreferenceChangeListener(
                    listener
                )
            }
        }
    } as Flow<String?>

    @Suppress("UNCHECKED_CAST")
    override fun getFloatObservable(key: String): Flow<Float> = observers.getOrPut(key) {
        callbackFlow {
            // -1f is what both the first read and later reads return for a missing key, the same
            // value that removeKey writes.
            trySend(preferences.getFloat(key, -1f))
            observers.remove(key)
            val listener =
                SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
                    if (changedKey == key) {
                        val newValue = prefs.getFloat(key, -1f)
                        trySend(newValue)
                    }
                }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose {
                preferences.unregisterOnSharedPreferenceChangeListener(
                    listener
                )
            }
        }
    } as Flow<Float>

    @Suppress("UNCHECKED_CAST")
    override fun getBooleanObservable(key: String, defaultValue: Boolean): Flow<Boolean?> =
        observers.getOrPut(key) {
            callbackFlow {
                // A missing key emits defaultValue, so although the flow type allows null, the
                // values sent here are never null.
                trySend(preferences.getBoolean(key, defaultValue))
                observers.remove(key)
                val listener =
                    SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
                        if (changedKey == key) {
                            val newValue = prefs.getBoolean(key, defaultValue)
                            trySend(newValue)
                        }
                    }
                preferences.registerOnSharedPreferenceChangeListener(listener)
                awaitClose {
                    preferences.unregisterOnSharedPreferenceChangeListener(
                        listener
                    )
                }
            }
        } as Flow<Boolean?>

    @Suppress("UNCHECKED_CAST")
    override fun getLongObservable(key: String, defaultValue: Long): Flow<Long> =
        observers.getOrPut(key) {
            // While a flow is cached, another call for the same key returns the flow built with
            // the first call's defaultValue.
            callbackFlow {
                trySend(preferences.getLong(key, defaultValue))
                observers.remove(key)
                val listener =
                    SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
                        if (changedKey == key) {
                            val newValue = prefs.getLong(key, defaultValue)
                            trySend(newValue)
                        }
                    }
                preferences.registerOnSharedPreferenceChangeListener(listener)
                awaitClose {
                    preferences.unregisterOnSharedPreferenceChangeListener(
                        listener
                    )
                }
            }
        } as Flow<Long>

    override suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean? =
        withContext(ioDispatcher) {
            // getBoolean always yields a non-null value, falling back to defaultValue when the key
            // is absent.
            val test = preferences.getBoolean(key, defaultValue)
            return@withContext test
        }


    override fun removeKey(key: String) {
        preferences.edit {
            // removeKey stores -1f rather than deleting the entry, so getFloat reads -1f but
            // containsKey stays true; edit applies asynchronously on the caller's thread, not on
            // ioDispatcher.
            putFloat(key, -1f)
        }

    }

    override suspend fun clearString(key: String) {
        withContext(ioDispatcher) {
            preferences.edit {
                // Writing a null string removes the entry, so getString then returns null and
                // containsKey returns false.
                putString(key, null)
            }
        }
    }

    override suspend fun getFloat(key: String): Float = withContext(ioDispatcher) {
        // Absent keys read as -1f, the same value removeKey leaves behind.
        preferences.getFloat(key, -1f)
    }

    override suspend fun getString(key: String): String? = withContext(ioDispatcher) {
        preferences.getString(key, null)
    }

    override suspend fun putFloat(key: String, value: Float) {
        withContext(ioDispatcher) {
            preferences.edit {
                putFloat(key, value)
            }
        }

    }

    override suspend fun containsKey(key: String): Boolean = withContext(ioDispatcher, {
            preferences.contains(key)
    })

    override suspend fun getLong(key: String, defaultValue: Long): Long =
        withContext(ioDispatcher) {
            preferences.getLong(key, defaultValue)
        }

    override suspend fun putLong(key: String, value: Long) {
        withContext(ioDispatcher) {
            preferences.edit {
                putLong(key, value)
            }
        }

    }

    override suspend fun putBoolean(key: String, value: Boolean) {
        withContext(ioDispatcher) {
            preferences.edit {
                putBoolean(key, value)
            }
        }

    }

    override suspend fun migrateFrom(version: Int): Int =
        withContext(ioDispatcher) {
            // The passed version is only the fallback: with nothing saved, migrateFrom(3) returns
            // 3, but after migrateTo(5) it returns 5.
            val version2 = preferences.getInt("SAVED_VERSION", version)
            version2
        }

    override suspend fun migrateTo(version: Int) {
        withContext(ioDispatcher) {
            preferences.edit {
                // Stored as an Int under the same key migrateFrom reads, overwriting any earlier
                // value.
                putInt("SAVED_VERSION", version)
            }
        }
    }


    override suspend fun putString(key: String, value: String) {
        withContext(ioDispatcher) {
            preferences.edit {
                putString(key, value)
            }
        }
    }

    override fun clearKey(key: String) {
        preferences.edit {
            // clearKey stores -1L rather than deleting the entry, so a later getLong returns -1L
            // instead of the caller's defaultValue, and containsKey stays true.
            putLong(key, -1L)
        }
    }
}
