package synctrigger

import app.refresh.RefreshRegistry
import domain.SyncRequester

/** SyncRequester over the app's sync trigger (SynchronizationManagerImpl, which queues SynchronizationPostWorker). */
class SyncRequesterImpl(private val syncTrigger: RefreshRegistry) : SyncRequester
