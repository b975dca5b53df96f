package appstart

/** The names the singleton component (app/base/AppComponent.kt) gives the app initializer it runs by default. */
typealias DefaultInitializer = inrange.network.ConnectivityObserver
