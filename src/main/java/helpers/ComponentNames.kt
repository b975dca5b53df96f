package helpers

/** The names the singleton component (app/base/AppComponent.kt) gives these helpers. */
typealias AuthChecker = app.interactor.StorageLoginCheck
typealias CacheCleaner = app.interactor.ConstantFlowUseCase
typealias LogoutCleaner = app.interactor.LogoutCleanup
typealias VersionRequestMapper = app.interactor.PrefetchUpdateFlagUseCase
typealias VersionResponseMapper = app.interactor.RefreshUpdateFlagUseCase
