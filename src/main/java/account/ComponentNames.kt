package account

/** The name the singleton component (app/base/AppComponent.kt) gives the meter manager's implementation. */
typealias AccountInteractorImpl = app.bluetooth.DeviceScanRepository
