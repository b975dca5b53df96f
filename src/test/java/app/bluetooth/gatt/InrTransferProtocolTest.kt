package app.bluetooth.gatt

import android.app.Application
import android.bluetooth.BluetoothManager
import app.logging.TimberLogger
import app.scan.decryptInrData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.MeterStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scan.DeviceInfo

/** Job 15: the meter's transfer protocol, run against the stand-in meter, and the decryption of its packets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InrTransferProtocolTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val device = app.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice("00:11:22:33:44:55")
    private val code = "3FA2B7C41D"

    private fun transfer(meter: MeterStandIn): List<GattInrResult> {
        val reader = GattDeviceInfoReader(TimberLogger())
        reader.coagulationCharacteristics.putAll(meter.characteristics)
        val results = mutableListOf<GattInrResult>()
        CoroutineScope(Dispatchers.Unconfined).launch {
            RequestInrDataCoroutine(
                reader, meter::enableIndications, meter::callbackFor, meter::enableNotifications, meter::write
            ).flow.toList(results)
        }
        while (meter.deliverNext()) Unit
        return results
    }

    @Test
    fun meterResultArrivesInThreePacketsAndDecryptsWithItsCode() {
        val results = transfer(MeterStandIn(device, "SN7731-0042", 2.7f, code))

        assertEquals(listOf(GattInrResult.DataTransmitting, GattInrResult.DataReceived), results.take(2))
        val data = (results[2] as GattInrResult.Data).data
        assertEquals(DeviceInfo("SN7731-0042", 2.7f), decryptInrData(data, code, TimberLogger()))
    }

}
