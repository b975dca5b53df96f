package startup

/** The names the singleton component (app/base/AppComponent.kt) gives these app initializers. */
typealias CrashlyticsInitializer = app.startup.CrashlyticsTreePlanter
typealias SimpleInitializer = app.startup.StartupInitializer
