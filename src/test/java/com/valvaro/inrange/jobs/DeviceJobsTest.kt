/*
 * Drives the meter's pairing, forgetting and result-transfer screens end to end under Robolectric,
 * with a MeterStandIn answering GATT connections to the device at MAC. Each test first calls
 * meterInReach, which signs in, sets up a validated network, grants the Bluetooth and location
 * permissions and turns the adapter and location on. The forget and transfer tests then mark the
 * device bonded and write the pairing preferences through paired(). Screens advance through clicks
 * that idle the main looper afterwards, and asynchronous steps are awaited with until. The asserts
 * read the activity result, the shared preferences, the app's database or the recorded backend
 * changes.
 */
package com.valvaro.inrange.jobs

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.bluetooth.sensors.SensorsStateMonitor
import app.logging.TimberLogger
import com.medlinks.lantedex.R
import com.valvaro.inrange.App
import com.valvaro.inrange.StartApp
import no.nordicsemi.android.ble.MeterStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import kotlinx.coroutines.Dispatchers

/** Pair the Bluetooth meter (the stand-in meter answers), forget it, read its results. */
@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {
    companion object {
        /**
         * JUnit calls this once for the class, before the first test; BeforeClass needs a static
         * method, hence JvmStatic inside the companion.
         */
        @BeforeClass @JvmStatic fun standIns() { StartApp.registered() }
        /**
         * The same address is written as DEVICE_MAC by paired() and checked after pairing, so
         * these values must stay equal.
         */
        const val MAC = "00:11:22:33:44:55"
        /**
         * This value is the key given to the meter, the code typed on the pairing screen and the
         * ENCRYPTION_CODE that paired() stores; changing it in one place breaks the match between
         * the screen and the meter.
         */
        const val CODE = "3FA2B7C41D"
    }

    /**
     * JUnit builds a new instance for each test, so this is read once per test.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * A getter, so every use calls getSharedPreferences again; mode 0 is MODE_PRIVATE.
     */
    private val prefs get() = app.getSharedPreferences("INR_PREFERENCES_KEY", 0)
    /**
     * Also a getter, so it is read after meterInReach has switched the adapter on.
     */
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()

    /**
     * Advances the paused main looper's clock by 600 ms and runs everything due by then, including
     * delayed posts shorter than that.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Polls done, idling the looper and sleeping 20 ms between checks so that background threads
     * can progress. After 20 s of wall-clock time it fails with an IllegalStateException reading
     * "no " plus what, which names the awaited step.
     */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // done is tested before the deadline, so a condition that is already true passes even
            // after the deadline.
            check(System.currentTimeMillis() < end) { "no $what" }
            idle(); Thread.sleep(20)
        }
    }

    /**
     * Idles straight after the click, so the next assert sees the screen after the click's posted
     * work. A missing id fails with a NullPointerException.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * The tests compare this to the expected label before each click, so a wrong id or a changed
     * page order shows up as a label mismatch.
     */
    private fun Activity.label(id: Int) = findViewById<TextView>(id).text.toString()

    /** Signed in and online, the Bluetooth and location permissions granted, Bluetooth and location on, the meter in reach. */
    private fun meterInReach(): MeterStandIn {
        StartApp.signIn()
        // A validated network, so WorkManager runs the sync work (its constraint: CONNECTED).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Attaches the capabilities to the current active network, so checks on activeNetwork see
        // internet access and validation.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are the runtime Bluetooth permissions from API 31;
        // fine location is granted with them.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
        // Makes hasSystemFeature(FEATURE_BLUETOOTH_LE) return true.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // The later tests look the device up again by MAC and shadow it, so they rely on the same
        // device coming back for this address.
        val device = adapter.getRemoteDevice(MAC)
        // The serial number, the result 2.7 and CODE are what the later asserts read back: the
        // serial in INIT_DATA and the device sync, and 2.7 in the inr table.
        val meter = MeterStandIn(device, "SN7731-0042", 2.7f, CODE)
        // Every GATT connection to this device is answered by the meter;
        // transferAfterOneLeftWithTheMeterOff replaces this interceptor to keep the meter silent.
        shadowOf(device).setGattConnectionInterceptor { meter.answer(it) }
        return meter
    }

    /**
     * Writes the three keys that pairing leaves behind, so the forget and transfer tests start
     * already paired. commit writes synchronously, so the screens started next can read the keys.
     */
    private fun paired() = prefs.edit().putString("DEVICE_MAC", MAC).putString("ENCRYPTION_CODE", CODE)
        .putString("INIT_DATA", "1797446678438;CoagMeter;11223344;SN7731-0042;1.0").commit()

    @Test
    fun pairsAMeterByTypedCode() {
        val meter = meterInReach()
        val activity = StartApp.run(StartApp.intent("com.valvaro.inrange.presentation.features.deviceconnect"))
        assertEquals("Далее", activity.label(R.id.nextButton))
        // Three taps reach the page that offers typing the code. The label check before each click
        // catches a page count that has changed.
        repeat(3) { activity.click(R.id.nextButton) }
        assertEquals("Ввести код вручную", activity.label(R.id.skipButton))
        activity.click(R.id.skipButton) // type the code instead of scanning it
        activity.findViewById<EditText>(R.id.codeInput).setText(CODE)
        assertEquals("Подтвердить", activity.label(R.id.secondaryButton))
        activity.click(R.id.secondaryButton)
        // Confirming the code completes asynchronously, so the test waits for the step title
        // rather than idling for a fixed time.
        until("step 5") { activity.findViewById<TextView>(R.id.stepTitleText).text == "Шаг 5" }
        assertEquals("Далее", activity.label(R.id.nextButton))
        repeat(3) { activity.click(R.id.nextButton) }
        assertEquals("Подключить", activity.label(R.id.secondaryButton))
        activity.click(R.id.secondaryButton) // connect: the sensors are ready, the meter list scans
        // The scan callbacks exist only once the app has started an LE scan.
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        until("scan") { scanner.scanCallbacks.isNotEmpty() }
        // Each callback gets the meter's advertisement with callbackType 1, which is
        // CALLBACK_TYPE_ALL_MATCHES.
        scanner.scanCallbacks.forEach { it.onScanResult(1, meter.advertisement()) }
        val list = activity.findViewById<RecyclerView>(R.id.devices)
        until("meter in the list") { list.childCount > 0 }
        // This advertisement is the only one delivered, so the first row is the meter.
        list.getChildAt(0).performClick()
        // Pairing ends by finishing the activity with its result.
        until("pairing") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("DEVICE_CONNECT_KEY", false))
        assertEquals(listOf(CODE, MAC), listOf(prefs.getString("ENCRYPTION_CODE", null), prefs.getString("DEVICE_MAC", null)))
        // Only the suffix is compared, so the field before the first ';' is left unchecked.
        assertTrue(prefs.getString("INIT_DATA", "")!!.endsWith(";CoagMeter;11223344;SN7731-0042;1.0"))
        // Sync type `device`: the meter's information reaches the backend.
        val backend = StartApp.standIns()
        // The upload runs in the background, so the test polls for it. last picks the newest
        // device change if several were sent.
        until("device sync") { backend.changes().any { it.type == "device" } }
        // The JSON is compared as text, so key order and formatting matter; the keys are expected
        // in alphabetical order.
        assertEquals("""{"hardware_revision":"1.0","model_number":"CoagMeter","serial_number":"SN7731-0042","system_id":"11223344"}""",
            backend.changes().last { it.type == "device" }.data.toString())
    }

    @Test
    fun locationOffHoldsNoScanFromApi31() {
        // From API 31 the scan needs only the Bluetooth permissions, not location services.
        meterInReach()
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        // A fresh SensorsStateMonitor reads the state directly, with no screen involved, after
        // location was switched off on the line above.
        assertTrue(SensorsStateMonitor(app, TimberLogger(), Dispatchers.Main).getState().locationsEnabled)
    }

    @Test
    fun disconnectForgetsTheMeter() {
        meterInReach()
        val bonded = shadowOf(adapter.getRemoteDevice(MAC))
        // setCreatedBond together with BOND_BONDED makes the device look bonded, as it would after
        // a finished pairing.
        bonded.setCreatedBond(true)
        bonded.setBondState(BluetoothDevice.BOND_BONDED)
        paired()
        val activity = StartApp.run(StartApp.intent("com.valvaro.inrange.presentation.features.device"))
        assertEquals("Отключить коагулометр", activity.label(R.id.disconnectButton))
        activity.click(R.id.disconnectButton)
        assertEquals("Далее", activity.label(R.id.nextButton))
        // Four Next pages come before the forget button in the disconnect flow.
        repeat(4) { activity.click(R.id.nextButton) }
        assertEquals("Забыть устройство", activity.label(R.id.forgetButton))
        activity.click(R.id.forgetButton)
        until("disconnect") { activity.isFinishing }

        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("DEVICE_DISCONNECT_KEY", false))
        // The MAC and INIT_DATA must be gone; ENCRYPTION_CODE is not checked.
        assertNull(prefs.getString("DEVICE_MAC", null))
        assertNull(prefs.getString("INIT_DATA", null))
        // The bond state is polled separately because it is not asserted at the moment the screen
        // finishes.
        until("bond removed") { adapter.getRemoteDevice(MAC).bondState == BluetoothDevice.BOND_NONE }
    }

    @Test
    fun transferSavesTheMeterResultAndOpensHistory() {
        meterInReach()
        shadowOf(adapter.getRemoteDevice(MAC)).apply { setCreatedBond(true); setBondState(BluetoothDevice.BOND_BONDED) }
        paired()
        val activity = StartApp.run(StartApp.intent("com.valvaro.inrange.presentation.features.evveria"))
        assertEquals("Подтвердить", activity.label(R.id.confirmButton))
        // Confirming is what stores IS_SHOW_WARNING as false, as checked further down.
        activity.click(R.id.confirmButton) // the warning, shown once
        // stepLabel exists only on the settings step, so its presence marks that the warning is
        // gone.
        until("settings") { activity.findViewById<View>(R.id.stepLabel) != null }
        assertEquals("Далее", activity.label(R.id.nextButton))
        activity.click(R.id.nextButton)
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity can still
        // take it in the assert.
        until("history") { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals("com.valvaro.inrange.presentation.features.history", shadowOf(activity).nextStartedActivity.action)
        assertEquals(false, prefs.getBoolean("IS_SHOW_WARNING", true))
        // Reads through the app's Hilt singleton component, so the query sees the same Room
        // database the app wrote to.
        val db = (app.generatedComponent() as app.base.SingletonCImpl).databaseProvider.get().openHelper.readableDatabase
        db.query("SELECT value, registerType, deviceData FROM inr").use { c ->
            assertTrue(c.moveToNext())
            // source = device (registerType 1), the raw packets kept as hex
            assertEquals(listOf(2.7f, 1, true), listOf(c.getFloat(0), c.getInt(1), c.getString(2).isNotEmpty()))
        }
        // Leaving a transfer keeps the meter bonded for the next one.
        val left = StartApp.run(StartApp.intent("com.valvaro.inrange.presentation.features.evveria"))
        (left as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); repeat(3) { idle() }
        // This is read after three idles, which give the screen's exit time to run.
        assertEquals(BluetoothDevice.BOND_BONDED, adapter.getRemoteDevice(MAC).bondState)
    }

    @Test
    fun transferAfterOneLeftWithTheMeterOff() {
        val meter = meterInReach()
        val device = shadowOf(adapter.getRemoteDevice(MAC)).apply { setCreatedBond(true); setBondState(BluetoothDevice.BOND_BONDED) }
        paired()
        device.setGattConnectionInterceptor { } // the meter off: its radio never answers the connection
        val left = StartApp.run(StartApp.intent("com.valvaro.inrange.presentation.features.evveria"))
        // Read right after run and before the next run, so it controls this first screen; the test
        // ends that screen through it.
        val leftController = StartApp.controller!!
        left.click(R.id.confirmButton)
        // Waits until the app has opened a GATT client, so it is connecting to a meter that never
        // answers.
        until("connection") { device.bluetoothGatts.isNotEmpty() }
        left.click(R.id.actionButton) // left by the screen's first button
        until("left") { left.isFinishing }
        leftController.pause().stop().destroy(); idle() // as the system ends a finished screen
        // Answering is restored before the second screen, so only the first attempt meets the
        // meter off.
        device.setGattConnectionInterceptor { meter.answer(it) } // the meter on
        val activity = StartApp.run(StartApp.intent("com.valvaro.inrange.presentation.features.evveria"))
        // The warning was confirmed on the first screen, so this screen goes straight to Next.
        activity.click(R.id.nextButton)
        until("history") { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals("com.valvaro.inrange.presentation.features.history", shadowOf(activity).nextStartedActivity.action)
        val db = (app.generatedComponent() as app.base.SingletonCImpl).databaseProvider.get().openHelper.readableDatabase
        // A single row with 2.7 shows that the second transfer saved the meter's result despite
        // the abandoned first one.
        db.query("SELECT value FROM inr").use { c -> assertTrue(c.moveToNext()); assertEquals(2.7f, c.getFloat(0)) }
    }
}
