package auth

/** The names the singleton component (app/base/AppComponent.kt) gives the auth classes. */
typealias AuthHelper = app.auth2.TokenInterceptor
typealias AuthInitializer = app.auth2.AuthTimeInitializer
typealias AuthPreferences = app.auth2.AuthStateStorage
