package base

/** A SyncInteractor that takes no parameters (Unit), whatever it returns. */
typealias UnitSyncInteractor = SyncInteractor<Unit, *>
