/*
 * Tracks Bluetooth and location availability by registering two broadcast receivers and passing
 * what they see on through flows. startListening and stopListening register and unregister both
 * receivers together, guarded by an atomic flag so that repeated calls return early. The Bluetooth
 * receiver reacts only to settled ON or OFF states: it pings eventFlow and refreshes enabledState.
 * The location receiver pings eventFlow on every mode change. getState builds a one-off snapshot
 * of permissions, location services, BLE support and adapter state, and all emissions run in
 * coroutines launched on the given dispatcher through this class's own scope.
 */
package app.bluetooth.sensors

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.notifications.symptom.SensorsState
import app.result.AppLogger
import app.sensors.SensorsManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SensorsStateMonitor(
    private val context: Context,
    private val logger: AppLogger,
    private val dispatcher: CoroutineDispatcher
) : SensorsManager, CoroutineScope {

    /**
     * Carries no data: each Unit tells collectors that a sensor setting changed and getState
     * should be read again. It keeps no replay, so emit waits for current collectors, and events
     * sent while nobody collects are lost.
     */
    private val eventFlow = MutableSharedFlow<Unit>()
    /**
     * Seeded with the adapter state at construction. As a StateFlow it does not re-emit when
     * assigned an equal value, so BluetoothEnabledFlow only re-reads the adapter on an actual
     * change.
     */
    private val enabledState = MutableStateFlow(isBluetoothEnabled())
    /**
     * True while the receivers are registered; getAndSet lets start and stop check and flip it in
     * one atomic step.
     */
    private val registered = AtomicBoolean(false)

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            logger.getChannel("SENSORS_MANAGER").info("BLUETOOTH STATE RECEIVE INTENT = $intent")

            val btState = intent?.let {
                // A missing extra is read as STATE_OFF. A null intent leaves btState null, which
                // matches neither case below.
                val scanState = it.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.STATE_OFF
                )

                logger.getChannel("SENSORS_MANAGER").info(
                    "BLUETOOTH STATE = " +
                            when (scanState) {
                                BluetoothAdapter.STATE_OFF -> "STATE_OFF"
                                BluetoothAdapter.STATE_TURNING_ON -> "STATE_TURNING_ON"
                                BluetoothAdapter.STATE_ON -> "STATE_ON"
                                BluetoothAdapter.STATE_TURNING_OFF -> "STATE_TURNING_OFF"
                                else -> "UNKNOWN ($scanState)"
                            }
                )

                scanState
            }
            // The transitional TURNING_ON and TURNING_OFF states are ignored, so a toggle from OFF
            // to ON yields one event, once the adapter reaches ON.
            if (btState == BluetoothAdapter.STATE_ON || btState == BluetoothAdapter.STATE_OFF) {
                this@SensorsStateMonitor.launch {
                    // The event goes out before enabledState is refreshed, and the new value comes
                    // from the adapter, not from the intent's extra.
                    eventFlow.emit(Unit)
                    enabledState.value = isBluetoothEnabled()
                }
            }
        }
    }

    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            logger.getChannel("SENSORS_MANAGER").info("LOCATION STATE RECEIVE INTENT = $intent")

            // EXTRA_LOCATION_ENABLED is read only on API 30 and above, and only for logging; the
            // event below is emitted on every API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val isLocationEnabled =
                    intent?.getBooleanExtra(LocationManager.EXTRA_LOCATION_ENABLED, false)

                logger.getChannel("SENSORS_MANAGER").info("IS LOCATIONS ENABLED = $isLocationEnabled")
            }

            launch { eventFlow.emit(Unit) }
        }
    }

    override fun stopListening() {
        logger.getChannel("SENSORS_MANAGER").info("Stop listen sensors state")
        // getAndSet(false) returns the previous value. If it was already false, the receivers are
        // not registered and unregistering would throw, so the method returns early.
        val r = !registered.getAndSet(false)
        if (r) {
            return
        }
        try {
            context.unregisterReceiver(bluetoothReceiver)
            // Matches startListening, which registers locationReceiver only on API 23 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.unregisterReceiver(locationReceiver)
            }
        } catch (ie: Throwable) {
            logger.getChannel("SENSORS_MANAGER").error(ie, "Sensors utils problem with broadcast stop listening")
        }
    }

    override fun startListening() {
        logger.getChannel("SENSORS_MANAGER").info("Start listen sensors state")
        // A second call while the flag is set returns here, so the receivers are never registered
        // twice.
        val r = registered.getAndSet(true)
        if (r) {
            return
        }
        try {
            context.registerReceiver(
                bluetoothReceiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.registerReceiver(
                    locationReceiver,
                    IntentFilter(LocationManager.MODE_CHANGED_ACTION)
                )
            }
        } catch (ie: Throwable) {
            logger.getChannel("SENSORS_MANAGER").error(ie, "Sensors utils problem with broadcast start listening")
            // Registration may have partly succeeded, so both receivers are unregistered; if
            // unregistering one that was never registered throws, the inner catch takes it.
            try {
                context.unregisterReceiver(bluetoothReceiver)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    context.unregisterReceiver(locationReceiver)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            } finally {
                // The flag is reset in every case, so a later startListening can try again.
                registered.set(false)
            }
        }
    }

    override fun getState(): SensorsState {
        val apiLevel = Build.VERSION.SDK_INT

        // On API 31 and above, scanning needs both BLUETOOTH_SCAN and BLUETOOTH_CONNECT. From 23
        // to 30 fine location is checked instead, and below 23 the permission counts as granted.
        val isPermissionGranted =
            if (apiLevel >= Build.VERSION_CODES.M) {
                if (apiLevel >= Build.VERSION_CODES.S) {
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_SCAN
                    ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) == PackageManager.PERMISSION_GRANTED
                } else {
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                }
            } else {
                true
            }

        // Location services are only queried from API 23 to API 30
        val isLocationEnabled =
            if (apiLevel >= Build.VERSION_CODES.M && apiLevel < Build.VERSION_CODES.S) {
                // From API 28 LocationManager answers directly, and a missing service counts as
                // disabled. From 23 to 27 the secure LOCATION_MODE setting is read, and a missing
                // setting counts as off.
                if (apiLevel >= Build.VERSION_CODES.P) {
                    val manager =
                        ContextCompat.getSystemService(context, LocationManager::class.java)
                    manager?.isLocationEnabled ?: false
                } else {
                    val mode = try {
                        Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
                    } catch (snf: Settings.SettingNotFoundException) {
                        Settings.Secure.LOCATION_MODE_OFF
                    }
                    mode != Settings.Secure.LOCATION_MODE_OFF
                }
            } else {
                true
            }

        // Only Bluetooth Low Energy support counts here, not classic Bluetooth.
        val isBluetoothSupported =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

        val isBluetoothEnabled = isBluetoothEnabled()
        return SensorsState(
            isPermissionGranted,
            isLocationEnabled,
            isBluetoothSupported,
            isBluetoothEnabled
        )
    }

    // A new supervisor job is created on every access
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcher

    override fun getEventFlow() = eventFlow
    /**
     * Each call wraps the same enabledState in a new BluetoothEnabledFlow, so every collector
     * shares one trigger source.
     */
    override fun getEnabledFlow() = BluetoothEnabledFlow(enabledState, this)

    companion object {

        // A null default adapter, as on a device without Bluetooth, counts as disabled.
        @JvmStatic
        fun isBluetoothEnabled(): Boolean =
            BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
    }
}
