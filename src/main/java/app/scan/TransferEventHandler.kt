/*
 * Maps each transfer-phase GATT result, paired with the BLE connection state, to a device status.
 * Most events map straight to a status, while a disconnect during connecting tears the link down
 * and reports an error. The Data event decrypts the payload on the IO dispatcher with the stored
 * encryption code, hands the measurement and the payload's hex form to the scan filter, then marks
 * the disconnect complete. TransferEventHandler wraps the function so Java code can pass it as a
 * suspend lambda.
 */
package app.scan

import app.bluetooth.gatt.GattInrResult
import app.bluetooth2.ConnectionUtils
import app.digest.HexCodec
import device.DeviceStatusFlowUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import no.nordicsemi.android.ble.livedata.state.ConnectionState

suspend fun TransmitScope.transferEventHandler(
    inrEvent: GattInrResult,
    connectState: ConnectionState
): DeviceStatusFlowUseCase.DeviceStatus = connector.run {

    logTransmit(
        "Inr event = $inrEvent, connectState = ${
            ConnectionUtils.stateToString(connectState)
        }"
    )

    when (inrEvent) {
        is GattInrResult.Idle -> DeviceStatusFlowUseCase.DeviceStatus.Idle.INSTANCE
        is GattInrResult.Connecting -> when (connectState) {
            is ConnectionState.Disconnected -> {
                // A disconnect while still connecting counts as a failed attempt, so the link is
                // dropped and disconnect completion is signalled before Error is reported.
                disconnect()
                onDisconnectComplete()
                DeviceStatusFlowUseCase.DeviceStatus.Error.INSTANCE
            }
            else -> DeviceStatusFlowUseCase.DeviceStatus.Connecting.INSTANCE
        }
        is GattInrResult.DataTransmitting -> DeviceStatusFlowUseCase.DeviceStatus.Connected.INSTANCE
        is GattInrResult.DataReceived -> DeviceStatusFlowUseCase.DeviceStatus.Disconnected.INSTANCE
        is GattInrResult.Data -> {

            // Decryption and storage run on ioDispatcher. hasError is true when no encryption code
            // is stored or when any step throws.
            val hasError = withContext(ioDispatcher) {
                deviceStorage.run {
                    val encryptCode = getEncryptionCode()
                    return@run if (encryptCode != null) {
                        logTransmit("Device encrypt code received")
                        try {
                            val inrResult =
                                decryptInrData(
                                    inrEvent.data,
                                    encryptCode,
                                    logger
                                )
                            scanFilter.handleMeasure(inrResult, HexCodec.INSTANCE.encodeHex(inrEvent.data))
                            logTransmit("Save device inr data success")
                            false
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            logTransmit("Save device inr data failed: $e")
                            true
                        }
                    } else {
                        true
                    }
                }
            }
            // Runs whether or not the data was handled, so the connection is finished either way.
            connector.onDisconnectComplete()
            // A failed or impossible decryption maps to Timeout, and a stored measurement maps to
            // Paused.
            if (hasError) DeviceStatusFlowUseCase.DeviceStatus.Timeout.INSTANCE
            else DeviceStatusFlowUseCase.DeviceStatus.Paused.INSTANCE
        }
    }
}

/** transferEventHandler as the suspend function that flowCombine takes from the Java repository. */
class TransferEventHandler(
    private val scope: TransmitScope,
    // The Java caller passes the lambda's completion, always null.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (GattInrResult, ConnectionState) -> DeviceStatusFlowUseCase.DeviceStatus {
    override suspend fun invoke(inrEvent: GattInrResult, connectState: ConnectionState) =
        scope.transferEventHandler(inrEvent, connectState)
}
