package syncmodel

/** The name the singleton component (app/base/AppComponent.kt) gives one record of the server's change list. */
typealias SyncRecord = app.api.dto.SyncUpdateResponseBody
