package deviceconnectui

import app.bluetoothscan.ScanEvent
import app.result.InvokeEmpty
import app.result.InvokeError
import app.result.InvokeState
import inrange.features.deviceconnect.connect.DeviceConnectViewModel
import app.pregnancy.step.PregnancyStep
import kotlin.coroutines.Continuation

/**
 * The status of checking and saving a meter code read by the camera: a saved code moves the
 * connect steps on (as the typed code does), a failure asks for another scan.
 */
internal class ConnectResultHandler(
    private val model: DeviceConnectViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (InvokeState) -> Unit {
    override suspend fun invoke(status: InvokeState) {
        model.log("Device code status while check and save: $status")
        if (status is InvokeEmpty) {
            model.savedState.set("SELECTED_STEP", PregnancyStep.FIFTH)
        } else if (status is InvokeError) {
            model.sendEvent(ScanEvent.SHOW_SCAN_ERROR)
        }
    }
}
