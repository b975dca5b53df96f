package sync.updaters

/** The names the singleton component (app/base/AppComponent.kt) gives these sync executors. */
typealias InrScheduleUpdater = sync.updaters.UpdateInrScheduleExecutor
typealias WarfarinScheduleUpdater = sync.updaters.UpdateWarfarinScheduleExecutor
