package shared

/** The names the singleton component (app/base/AppComponent.kt) gives the app initializer set. */
typealias AppInitializers = core.UpdateHelper
