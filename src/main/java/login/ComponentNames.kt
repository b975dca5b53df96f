package login

/** The names the singleton component (app/base/AppComponent.kt) gives the meter's scan controller and connection scope. */
typealias LoginErrorMapper = app.scan.ScanController
typealias LoginProcessor = app.scan.TransmitScope
