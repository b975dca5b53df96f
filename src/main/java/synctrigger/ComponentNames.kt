package synctrigger

/** The names the singleton component (app/base/AppComponent.kt) gives the sync trigger. */
typealias SyncTrigger = app.refresh.RefreshRegistry
