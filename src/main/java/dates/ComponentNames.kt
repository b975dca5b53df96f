package dates

/** The names the singleton component (app/base/AppComponent.kt) gives the entity factory. */
typealias DateMapper = app.domain.interactor.DoseRecordFactory
