package syncmapper

/** The names the singleton component (app/base/AppComponent.kt) gives the history refresh observable. */
typealias SyncDataMapper = app.history3.HistoryRefreshObservable
