package network

/** The names the singleton component (app/base/AppComponent.kt) gives the Bluetooth/location sensors monitor. */
typealias AndroidNetworkMonitor = app.bluetooth.sensors.SensorsStateMonitor
