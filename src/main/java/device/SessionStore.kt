package device

import app.data.source.UserDataSource
import app.domain.interactor.Interactor
import app.notifications.symptom.NamedOption
import manager.DeviceManager

/**
 * Connects to the meter: the device given (a first connect from the device list), or else the
 * stored one (a transfer). Fails when no address is known or the manager refuses the connect.
 */
class SessionStore(
    private val storage: UserDataSource,
    private val manager: DeviceManager
) : Interactor<SessionStore.Request>() {

    override suspend fun doWork(params: Request) {
        val address = params.device?.code ?: storage.getDeviceMac()
            ?: throw IllegalStateException("No device stored")
        if (!manager.connect(address, params.device != null)) {
            throw IllegalStateException("Connect to $address failed")
        }
    }

    data class Request(val device: NamedOption?)
}
