package connectivity

import app.domain.interactor.SubjectInteractor
import app.sensors.SensorsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Whether Bluetooth is on, now and after each change (the meter screens' bluetooth-state
 * observable). The monitor's receivers are registered while the flow is collected.
 */
class NetworkStatusUseCase(private val sensorsManager: SensorsManager) : SubjectInteractor<Unit, Boolean>() {
    override fun createFlow(params: Unit): Flow<Boolean> =
        sensorsManager.getEnabledFlow()
            .onStart { sensorsManager.startListening() }
            .onCompletion { sensorsManager.stopListening() }
}
