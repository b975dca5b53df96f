package synchronization

import app.interactor.LogoutContinuation
import app.revision.RevisionProvider
import app.settings.PreferencesStorage

class RevisionStorage(private val preferencesStorage: PreferencesStorage) : RevisionProvider {

    suspend fun getRevision(): Long {
        val revision = preferencesStorage.get<Long>("CLIENT_REVISION")
        // A stored -1 and a missing key both read as revision 0.
        return if (revision == -1L) 0 else revision ?: 0
    }

    override suspend fun ensureRevision(logoutContinuation: LogoutContinuation) {
        // Clearing the key makes the next getRevision return 0.
        preferencesStorage.clearKey("CLIENT_REVISION")
    }
}
