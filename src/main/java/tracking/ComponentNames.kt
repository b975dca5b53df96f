package tracking

/** The names the singleton component (app/base/AppComponent.kt) gives the analytics tracker. */
typealias Analytics = app.analytics.AnalyticsUtils
