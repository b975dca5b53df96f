package syncwork

/** The names the singleton component (app/base/AppComponent.kt) gives the sync stores and trigger. */
typealias SyncPreferences = synchronization.RevisionStorage
typealias WorkSyncTrigger = synchronization.SynchronizationManagerImpl
