package connection

/** The names the singleton component (app/base/AppComponent.kt) gives the sensors state observable. */
typealias ConnectionStateUseCase = sensors.SensorsStateObservable
