package app.data.source

import kotlinx.coroutines.flow.Flow

/**
 * The warfarin tablet count and the time of its low-stock alarm (WarfarinCountStorageImpl).
 * setCount/resetNotification/setTimestamp are the names the use cases call.
 */
interface CountDataSource {
    val alarmInstantFlow: Flow<Long?>

    val count: Flow<Float?>

    suspend fun getCount(): Float?

    suspend fun saveCount(count: Float)

    suspend fun clearAlarmTime()

    suspend fun saveAlarmTime(alarmTime: Long)

    suspend fun setCount(count: Float) = saveCount(count)

    suspend fun resetNotification() = clearAlarmTime()

    suspend fun setTimestamp(timestamp: Long) = saveAlarmTime(timestamp)
}
