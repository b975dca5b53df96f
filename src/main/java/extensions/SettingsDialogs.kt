package extensions

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.dialogs.AppUtils
import com.medlinks.lantedex.R
import java.io.Serializable

/**
 * Asks to grant the location permission in the app's system settings (it can no longer be asked
 * for in place); the settings button opens them through launcher, so the screen hears when the
 * user comes back. Null when the fragment has no activity.
 */
fun Fragment.showGoToSettingsDialog(launcher: ActivityResultLauncher<Intent>): AlertDialog? =
    AppUtils.showDialogWithDefaults(
        this, R.string.settings, AppSettingsOpener(this, launcher),
        R.string.location_request_title, R.string.device_transmit_data_description,
        R.string.cancel, null, 32
    )

/** Opens the app's details page in the system settings. */
class AppSettingsOpener(
    private val fragment: Fragment,
    private val launcher: ActivityResultLauncher<Intent>
) : () -> Unit, Serializable {
    override fun invoke() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            .setData(Uri.fromParts("package", fragment.requireContext().packageName, null))
        launcher.launch(intent)
    }
}
