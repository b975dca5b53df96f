package observables

import app.domain.interactor.SubjectInteractor
import app.notifications.symptom.SensorsState
import sensors.DeviceRepository

/** Starts an observable that takes no parameters: observe() emits from now on. */
fun SubjectInteractor<Unit, *>.emitDefault() = emit(Unit)

/** The sensors state as it is now. */
fun DeviceRepository.getCurrent(): SensorsState = invoke(Unit)
