package setup

/** The name the singleton component (app/base/AppComponent.kt) gives the saver of the account's initial data. */
typealias InitialDataLoader = utils.SavingUtils
