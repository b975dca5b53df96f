/*
 * Keeps a per-user warfarin count and alarm instant in preferences, under keys built by
 * userSpecificPrefKey from userIdStorage. Reads come through flows and a suspend getter that map
 * sentinel values to null, and writes go straight to preferencesStorage. migrate passes each plain
 * key and its user-specific key to migratePref.
 */
package app.settings

import app.preferences.PreferencesStorage
import app.data.source.CountDataSource
import app.data.source.TextDataSource
import data.Clearable
import app.tasks.StorageMigratable
import app.userprefs.migratePref
import app.userprefs.userSpecificPrefFlow
import app.userprefs.userSpecificPrefKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Base name only; the key actually read and written comes from userSpecificPrefKey, and the bare
 * name is used only as the migration source.
 */
private const val PREF_WARFARIN_COUNT = "WARFARIN_COUNT"
private const val PREF_WARFARIN_COUNT_ALARM_INSTANT = "WARFARIN_COUNT_ALARM_INSTANT"

class WarfarinCountStorageImpl(
    private val preferencesStorage: PreferencesStorage,
    private val userIdStorage: TextDataSource,
) : CountDataSource, Clearable, StorageMigratable {
    // Non-positive instants mean no alarm is stored
    override val alarmInstantFlow: Flow<Long?> =
        userSpecificPrefFlow(userIdStorage, PREF_WARFARIN_COUNT_ALARM_INSTANT, preferencesStorage::getLongObservable)
            .map { it.takeIf { it > 0 } }

    // -1 marks a count that was never saved
    override val count: Flow<Float?> =
        userSpecificPrefFlow(userIdStorage, PREF_WARFARIN_COUNT, preferencesStorage::getFloatObservable)
            .map { it.takeIf { it != -1F } }

    /**
     * The key is rebuilt on each call rather than held in a field. A stored -1 returns null, as in
     * count, and 2.5 returns 2.5.
     */
    override suspend fun getCount(): Float? {
        val prefKey = userSpecificPrefKey(userIdStorage, PREF_WARFARIN_COUNT)
        return preferencesStorage.getFloat(prefKey).takeIf { it != -1f }
    }

    /**
     * Nothing is checked here, so saving -1 later reads back as null.
     */
    override suspend fun saveCount(count: Float) {
        val prefKey = userSpecificPrefKey(userIdStorage, PREF_WARFARIN_COUNT)
        preferencesStorage.putFloat(prefKey, count)
    }

    override suspend fun clearAlarmTime() {
        val prefKey = userSpecificPrefKey(userIdStorage, PREF_WARFARIN_COUNT_ALARM_INSTANT)
        preferencesStorage.clearKey(prefKey)
    }

    /**
     * Saving 0 or a negative instant makes alarmInstantFlow emit null.
     */
    override suspend fun saveAlarmTime(alarmTime: Long) {
        val prefKey = userSpecificPrefKey(userIdStorage, PREF_WARFARIN_COUNT_ALARM_INSTANT)
        preferencesStorage.putLong(prefKey, alarmTime)
    }

    override suspend fun clear() {}

    override suspend fun migrate() {
        val floatKey = userSpecificPrefKey(userIdStorage, PREF_WARFARIN_COUNT)
        migratePref(
            PREF_WARFARIN_COUNT,
            floatKey,
            preferencesStorage::containsKey,
            preferencesStorage::getFloat,
            preferencesStorage::putFloat,
            preferencesStorage::removeKey,
        )
        // The alarm key gets the long accessors and clearKey as its remover, where the count uses
        // removeKey.
        val longKey = userSpecificPrefKey(userIdStorage, PREF_WARFARIN_COUNT_ALARM_INSTANT)
        migratePref(
            PREF_WARFARIN_COUNT_ALARM_INSTANT,
            longKey,
            preferencesStorage::containsKey,
            preferencesStorage::getLong,
            preferencesStorage::putLong,
            preferencesStorage::clearKey,
        )
    }
}
