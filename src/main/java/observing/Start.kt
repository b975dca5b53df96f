package observing

import app.dialogs.AppUiUtils
import app.domain.interactor.SubjectInteractor

/** Starts an observable that takes no parameters (emits Unit), so observe() delivers from now on. */
fun SubjectInteractor<*, *>.start() = AppUiUtils.emitDefault(this)
