package device

import base.SyncInteractor
import manager.DeviceManager

/** Starts the scan for meters (once the sensors are ready). */
class StartScanUseCase(private val manager: DeviceManager) : SyncInteractor<Unit, Unit>() {
    override fun invoke(params: Unit) {
        manager.startScan()
    }
}
