/*
 * Gives the preference and settings store classes the short names used elsewhere, so code can
 * refer to a store by its role.
 */
package prefstorage

/** The names the singleton component (app/base/AppComponent.kt) gives the preference stores. */
typealias AccountPreferences = app.settings.WarfarinCountStorageImpl
typealias InrPreferences = app.settings.InrScheduleSuggestStorageImpl
typealias LaunchPreferences = app.settings.AppStorageImpl
typealias NotificationPreferences = app.settings.DeviceStorageImpl
/**
 * Names PreferencesStorage itself, while AndroidPreferences names PreferencesStorageImpl.
 */
typealias Preferences = app.preferences.PreferencesStorage
typealias UserPreferences = app.settings.UserIdSettings
/**
 * Same class as AccountPreferences, so both names refer to one store type.
 */
typealias WarfarinCountPreferences = app.settings.WarfarinCountStorageImpl
typealias WarfarinPreferences = app.settings.DoctorSettings
