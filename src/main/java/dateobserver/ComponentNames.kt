package dateobserver

/** The name the singleton component (app/base/AppComponent.kt) gives the date change observer. */
typealias DateChangedObserver = datechange.DateChangedObserver
