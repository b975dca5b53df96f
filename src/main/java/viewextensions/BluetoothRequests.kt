package viewextensions

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.bluetooth2.ConnectionUtils

/** Asks the user to switch Bluetooth on; the answer comes to launcher. */
fun Fragment.requestBluetoothEnable(launcher: ActivityResultLauncher<Intent>) =
    ConnectionUtils.requestEnableBluetooth(this, launcher)
