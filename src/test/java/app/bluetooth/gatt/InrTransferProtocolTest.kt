package app.bluetooth.gatt

import android.app.Application
import android.bluetooth.BluetoothManager
import app.data.source.LocalDateDataSource
import app.domain.TargetRange
import app.entities.InrMeasureEntity
import app.factory.RecordFactory
import app.logging.TimberLogger
import app.notifications.symptom.InputSource
import app.notifications.symptom.InrTier
import app.preferences.PreferencesStorageImpl
import app.scan.TransmitScope
import app.scan.decryptInrData
import app.scan.transferEventHandler
import app.settings.DeviceStorageImpl
import device.DeviceStatusFlowUseCase.DeviceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import no.nordicsemi.android.ble.MeterStandIn
import no.nordicsemi.android.ble.livedata.state.ConnectionState
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import repository.fake
import repository.fixedDate
import repository.morningOf
import scan.DeviceInfo
import utils.SavingUtils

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

    @Test
    fun meterReadingIsSavedAsADeviceMeasure() {
        val today = LocalDate.of(2024, 5, 15)
        val dates = fixedDate(morningOf(today))
        val saved = mutableListOf<InrMeasureEntity>()
        val measures = fake<repository.InrMeasureRepository> { name, args ->
            when (name) {
                "getMeasureCount", "getMaxPositionInDate" -> 0
                "insertMeasure", "saveNew" -> saved.add(args[0] as InrMeasureEntity)
                else -> null
            }
        }
        val target = object : TargetRange {
            override fun getTarget() = InrTier.SECOND
            override val savedDate: LocalDate = LocalDate.of(2024, 1, 1)
        }
        val storage = DeviceStorageImpl(PreferencesStorageImpl(app, Dispatchers.Unconfined), fake(), dates, TimberLogger())
        val saving = SavingUtils(
            fake(), fake<LocalDateDataSource>(), measures, fake<repository.AccountRepository> { _, _ -> target },
            RecordFactory(dates), dates, fake(), TimberLogger()
        )
        val manager = BluetoothGattManager(app, GattDeviceInfoReader(TimberLogger()), TimberLogger(), Dispatchers.Unconfined)
        val scope = TransmitScope(storage, fake(), manager, saving, TimberLogger(), fake(), Dispatchers.Unconfined)
        runBlocking { storage.setEncryptionCode(code) }

        val data = transfer(MeterStandIn(device, "SN7731-0042", 2.7f, code))[2]
        val status = runBlocking { scope.transferEventHandler(data, ConnectionState.Ready.INSTANCE) }

        assertEquals(DeviceStatus.Paused.INSTANCE, status)
        val measure = saved.single()
        assertEquals(listOf(2.7f, InputSource.DEVICE_INPUT_TYPE_SOURCE.code, InrTier.SECOND, today.toString()),
            listOf(measure.value, measure.registerType, measure.targetRange, measure.date))
        assertTrue(measure.uuid.startsWith("SN7731-0042"))
    }
}
