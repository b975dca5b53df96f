/*
 * Stores the client revision as a long in preferences under one key, which clear removes.
 */
package synchronization

import app.preferences.PreferencesStorage
import data.Clearable

class RevisionStorage(private val preferencesStorage: PreferencesStorage) : Clearable {

    suspend fun getRevision(): Long {
        val revision = preferencesStorage.getLong("CLIENT_REVISION")
        // A stored -1 or a missing value both read as revision 0.
        return if (revision == -1L) 0 else revision ?: 0
    }

    suspend fun setRevision(revision: Long) {
        preferencesStorage.putLong("CLIENT_REVISION", revision)
    }

    override suspend fun clear() {
        preferencesStorage.clearKey("CLIENT_REVISION")
    }
}
