package storage

/** The name the singleton component (app/base/AppComponent.kt) gives the warfarin tablet count store. */
typealias WarfarinCountStorage = app.data.source.CountDataSource
