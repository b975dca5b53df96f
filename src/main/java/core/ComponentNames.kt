package core

/** The names the singleton component (app/base/AppComponent.kt) gives the logger and the clock. */
typealias DateProvider = app.result.DateInfo
typealias Logger = app.result.AppLogger
