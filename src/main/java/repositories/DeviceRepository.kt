package repositories

import base.SyncInteractor
import manager.DeviceManager

/**
 * Releases the meter when a device screen goes away: drops the connection. The bond (the stored
 * meter) stays.
 */
class DeviceRepository(private val manager: DeviceManager) : SyncInteractor<Unit, Unit>() {
    override fun invoke(params: Unit) {
        manager.disconnect()
    }
}
