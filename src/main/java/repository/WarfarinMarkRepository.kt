package repository

import app.notifications.symptom.MeasurementInfo
import kotlinx.coroutines.flow.Flow

/**
 * Warfarin marks: the tablets taken on a day, found by the day's bounds in epoch seconds.
 */
interface WarfarinMarkRepository {
    /** Saves the mark, replacing the one stored for the same day. */
    suspend fun save(target: MeasurementInfo, isForce: Boolean)

    suspend fun fetchInRange(from: Long, to: Long): MeasurementInfo?

    fun observeInRange(from: Long, to: Long): Flow<MeasurementInfo?>

    // The names the use cases call these by.
    suspend fun saveMark(mark: MeasurementInfo, update: Boolean) = save(mark, update)
    suspend fun getMark(from: Long, to: Long): MeasurementInfo? = fetchInRange(from, to)
}
