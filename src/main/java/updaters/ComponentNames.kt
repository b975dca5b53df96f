package updaters

/** The names the singleton component (app/base/AppComponent.kt) gives these sync executors. */
typealias AccountUpdater = sync.updaters.UpdateDataExecutor
typealias SyncWorkScheduler = sync.updaters.SyncStarter
