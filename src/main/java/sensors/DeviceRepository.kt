package sensors

import app.notifications.symptom.SensorsState
import app.sensors.SensorsManager
import base.SyncInteractor

/** The Bluetooth and location switches and permissions as they are now (read on each call). */
class DeviceRepository(private val sensorsManager: SensorsManager) : SyncInteractor<Unit, SensorsState>() {
    override operator fun invoke(params: Unit): SensorsState = sensorsManager.getState()
}
