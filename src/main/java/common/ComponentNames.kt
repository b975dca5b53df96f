package common

/** The names the singleton component (app/base/AppComponent.kt) gives the resource and date providers. */
typealias AndroidResourceProvider = app.time.ContextResourceStrings
typealias ResourceProvider = app.time.ResourceStrings
typealias SystemDateProvider = app.time.DateTimeProvider
