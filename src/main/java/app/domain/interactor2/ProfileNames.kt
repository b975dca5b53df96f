package app.domain.interactor2

// The names the profile screens give the account observables (built as profile.AccountProvider).

/** The target range or diagnosis of the account, as an observable use case. */
typealias ProfileRepository = profile.AccountProvider

/** The target range of the account, as an observable use case. */
typealias HistoryTargetInteractor = profile.AccountProvider
