package repository

import app.notifications.symptom.EditableMeasurement
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

/**
 * INR measures. Several measures can share a date; position orders them within it, the latest
 * having the highest. A save with notifySync = true also asks for a sync.
 */
interface InrMeasureRepository {
    /** The latest measure of the date. */
    fun observeLabel(date: LocalDate): Flow<EditableMeasurement?>

    /** The latest measure on or before the date. */
    fun observeStatus(borderDate: LocalDate): Flow<EditableMeasurement?>

    /** The measures of the date, latest first. */
    fun observeByName(date: LocalDate): Flow<List<EditableMeasurement>>

    /** Up to serial measures on or before the date, latest first. */
    fun observeByIndex(date: LocalDate, serial: Int): Flow<List<EditableMeasurement>>

    suspend fun loadByDate(date: LocalDate): List<EditableMeasurement>

    /** The latest measure whose uuid starts with the prefix (a meter's serial number). */
    suspend fun storeEntry(name: String): EditableMeasurement?

    /** The latest measure of the date. */
    suspend fun storeRemote(date: LocalDate): EditableMeasurement?

    /** The latest measure between the two dates, both included. */
    suspend fun renameEntry(start: LocalDate, end: LocalDate): EditableMeasurement?

    /** The latest measure on or before the date. */
    suspend fun getByBorderDate(borderDate: LocalDate): EditableMeasurement?

    /** The date of the latest measure on or before the date. */
    suspend fun getLastDate(borderDate: LocalDate): LocalDate?

    /** The highest position used on the date, 0 when it has none. */
    suspend fun getMaxPositionInDate(date: LocalDate): Int

    suspend fun saveNew(entity: EditableMeasurement, notifySync: Boolean)

    suspend fun updateExisting(measurement: EditableMeasurement, notifySync: Boolean)

    /** Replaces the measures of the date; true when something was written. */
    suspend fun saveInDate(date: LocalDate, entities: List<EditableMeasurement>): Boolean

    suspend fun deleteByUuids(uuids: ArrayList<String>)

    // The names the use cases call these by.
    fun getSummaryMeasure(date: LocalDate): Flow<EditableMeasurement?> = observeLabel(date)
    fun getSummaryMeasureBefore(date: LocalDate): Flow<EditableMeasurement?> = observeStatus(date)
    fun getMeasurementsListByDate(date: LocalDate): Flow<List<EditableMeasurement>> = observeByName(date)
    fun getMeasurementsListBefore(date: LocalDate, count: Int): Flow<List<EditableMeasurement>> =
        observeByIndex(date, count)
    suspend fun getMeasures(date: LocalDate): List<EditableMeasurement> = loadByDate(date)
    suspend fun getLastMeasure(deviceId: String): EditableMeasurement? = storeEntry(deviceId)
    suspend fun suggestMeasure(start: LocalDate, end: LocalDate): EditableMeasurement? = renameEntry(start, end)
    suspend fun getLatest(start: LocalDate, end: LocalDate): EditableMeasurement? = renameEntry(start, end)
    suspend fun getLatestMeasure(start: LocalDate, end: LocalDate): EditableMeasurement? = renameEntry(start, end)
    suspend fun findMeasure(start: LocalDate, end: LocalDate): EditableMeasurement? = renameEntry(start, end)
    suspend fun getMeasureBetween(start: LocalDate, end: LocalDate): EditableMeasurement? = renameEntry(start, end)
    suspend fun findLatestDate(date: LocalDate): LocalDate? = getLastDate(date)
    suspend fun getLastMeasureDate(date: LocalDate): LocalDate? = getLastDate(date)
    suspend fun measureCount(date: LocalDate): Int = getMaxPositionInDate(date)
    suspend fun getMeasureCount(date: LocalDate): Int = getMaxPositionInDate(date)
    suspend fun getMaxOrder(date: LocalDate): Int = getMaxPositionInDate(date)
    suspend fun saveMeasure(measure: EditableMeasurement, isDirty: Boolean) = saveNew(measure, isDirty)
    suspend fun insertMeasure(measure: EditableMeasurement, isDirty: Boolean) = saveNew(measure, isDirty)
    suspend fun updateMeasure(measure: EditableMeasurement, isDirty: Boolean) = updateExisting(measure, isDirty)
    suspend fun saveMeasures(date: LocalDate, measures: List<EditableMeasurement>): Boolean = saveInDate(date, measures)
    suspend fun deleteMeasures(uuids: List<String>) = deleteByUuids(ArrayList(uuids))
}
