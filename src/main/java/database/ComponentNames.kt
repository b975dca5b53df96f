package database

/** The names the singleton component (app/base/AppComponent.kt) gives the entity factory. */
typealias DatabaseDateMapper = app.factory.RecordFactory
