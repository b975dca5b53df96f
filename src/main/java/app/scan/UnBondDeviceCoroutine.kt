package app.scan

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun TransmitScope.unBondDeviceCoroutine(address: String?) {
    try {
        // Tries the given address, then the session device, then the stored bonded address. Each
        // fallback runs only when the expression before it yields null.
        address
            ?.let { connector.removeBondByAddress(it) }
            ?: connector.bluetoothDevice
                ?.let { connector.removeBond(it) }
            ?: deviceStorage.getDeviceMac()?.let { connector.removeBondByAddress(it) }
    } catch (e: Throwable) {
        // Failures are only logged, so callers never see an exception from unbonding.
        logTransmit("Error when trying unbond")
    }
}

/** unBondDeviceCoroutine as the coroutine block that the Java repository launches. */
class UnBondDeviceCoroutine(
    private val address: String?,
    private val scope: TransmitScope,
    // The Java caller passes the lambda's completion, always null.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.unBondDeviceCoroutine(address)
    }
}
