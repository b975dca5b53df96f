package storage

/** The name the singleton component (app/base/AppComponent.kt) gives the warfarin reminder settings. */
typealias WarfarinCountStorage = app.data.source.ReminderDataSource
