/*
 * Stores one suggested date as an ISO-8601 string under "SUGGESTED_DATE", using LocalDate.toString
 * and LocalDate.parse. Observers get parsed dates through SuggestDateFlow, and clear() only
 * removes the key.
 */
package app.settings

import app.preferences.PreferencesStorage
import app.data.source.LocalDateDataSource
import data.Clearable
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

class InrScheduleSuggestStorageImpl(
    private val preferencesStorage: PreferencesStorage
) : LocalDateDataSource, Clearable {

    override suspend fun getSuggestDate(): LocalDate? {
        // A stored string that is not a valid date makes parse throw instead of returning null.
        return preferencesStorage.getString("SUGGESTED_DATE")?.let { LocalDate.parse(it) }
    }

    override fun observeSuggestDate(): Flow<LocalDate?> {
        return SuggestDateFlow(preferencesStorage.getStringObservable("SUGGESTED_DATE"))
    }

    override suspend fun setSuggestDate(date: LocalDate) {
        preferencesStorage.putString("SUGGESTED_DATE", date.toString())
    }

    override suspend fun clearSuggestDate() {
        preferencesStorage.clearString("SUGGESTED_DATE")
    }

    override suspend fun clear() {
        clearSuggestDate()
    }
}
