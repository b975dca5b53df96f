package app.dialogs

import app.domain.interactor.SubjectInteractor
import base.SyncInteractor

/** Runs a use case that takes no parameters at once and returns its result. */
@Suppress("UNCHECKED_CAST")
fun SyncInteractor<*, *>.getCurrent(): Any? = (this as SyncInteractor<Any?, Any?>).invoke(Unit)

/**
 * Starts an observable that takes no parameters (the Java use cases, declared without type
 * arguments): observe() emits from now on.
 */
@Suppress("UNCHECKED_CAST")
fun SubjectInteractor<*, *>.emitDefault() = (this as SubjectInteractor<Any, *>).emit(Unit)
