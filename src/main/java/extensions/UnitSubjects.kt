package extensions

import app.domain.interactor.SubjectInteractor

/** Starts an observable that takes no parameters: observe() emits from now on. */
fun SubjectInteractor<Unit, *>.emitDefault() = emit(Unit)
