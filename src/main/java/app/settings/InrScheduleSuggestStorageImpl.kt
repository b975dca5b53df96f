package app.settings

import app.data.source.LocalDateDataSource
import app.revision.RevisionProvider
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

internal class InrScheduleSuggestStorageImpl(
    private val preferencesStorage: PreferencesStorage
) : LocalDateDataSource, RevisionProvider {

    override suspend fun getSuggestDate(): LocalDate? {
        // The value is written as ISO text by LocalDate.toString. A malformed stored string throws
        // here instead of returning null.
        return preferencesStorage.getString("SUGGESTED_DATE")?.let { LocalDate.parse(it) }
    }

    override fun observeSuggestDate(): Flow<LocalDate?> {
        return SuggestDateFlow(preferencesStorage.observeString("SUGGESTED_DATE"))
    }

    override suspend fun setSuggestDate(date: LocalDate) {
        preferencesStorage.putString("SUGGESTED_DATE", date.toString())
    }

    override suspend fun clearSuggestDate() {
        preferencesStorage.remove("SUGGESTED_DATE")
    }

    /**
     * Resetting the revision clears only the suggested date.
     */
    override suspend fun resetRevision() {
        clearSuggestDate()
    }
}
