package repository

import app.domain.SymptomsRecord
import app.notifications.symptom.SymptomSelection
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

/**
 * The symptoms recorded per day.
 */
interface SymptomsRepository {
    suspend fun fetchSymptomsInRange(range: ClosedRange<LocalDate>): List<SymptomsRecord>

    fun observeSymptoms(date: LocalDate): Flow<SymptomsRecord?>

    fun observeAllSymptoms(): Flow<List<SymptomsRecord>?>

    /**
     * Stores the day's selections; returns the selections that were added (all of them on a
     * first save), or null when nothing new was selected.
     */
    suspend fun saveAndReturnChangedSymptoms(
        date: LocalDate,
        symptoms: List<SymptomSelection>,
        refresh: Boolean,
    ): List<SymptomSelection>?

    // The names the use cases call these by.
    suspend fun saveSymptoms(date: LocalDate, symptoms: List<SymptomSelection>, refresh: Boolean) =
        saveAndReturnChangedSymptoms(date, symptoms, refresh)
    suspend fun getSchedules(range: ClosedRange<LocalDate>): List<SymptomsRecord> = fetchSymptomsInRange(range)
    fun getByDate(date: LocalDate): Flow<SymptomsRecord?> = observeSymptoms(date)
}
