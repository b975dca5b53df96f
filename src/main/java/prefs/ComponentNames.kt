package prefs

/** The names the singleton component (app/base/AppComponent.kt) gives the preference storage. */
typealias AndroidPreferences = app.preferences.PreferencesStorageImpl
