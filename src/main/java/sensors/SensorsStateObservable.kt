package sensors

import app.domain.interactor.SubjectInteractor
import app.sensors.SensorsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * One event each time the Bluetooth or location switches change (the device screens re-run their
 * checks on it). The monitor's receivers are registered while the flow is collected.
 */
class SensorsStateObservable(private val sensorsManager: SensorsManager) : SubjectInteractor<Unit, Unit>() {
    override fun createFlow(params: Unit): Flow<Unit> =
        sensorsManager.getEventFlow()
            .onStart { sensorsManager.startListening() }
            .onCompletion { sensorsManager.stopListening() }
}
