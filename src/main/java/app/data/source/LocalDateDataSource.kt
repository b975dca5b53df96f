package app.data.source

import data.Clearable
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

/**
 * The suggested date of the next INR measurement (InrScheduleSuggestStorageImpl); clear() empties it.
 */
interface LocalDateDataSource : Clearable {
    suspend fun getSuggestDate(): LocalDate?

    fun observeSuggestDate(): Flow<LocalDate?>

    suspend fun setSuggestDate(date: LocalDate)

    suspend fun clearSuggestDate()

    suspend fun saveSuggestedDate(date: LocalDate) = setSuggestDate(date)
}
