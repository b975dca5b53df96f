package extensions

import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialogs.AppUiUtils
import app.dialogs.AppUtils

/** An intent for one of the app's own screens, by its action. */
fun Context.createIntent(action: String): Intent = AppUiUtils.createPackageIntent(this, action)

/** Starts another screen of the app with the fade transition. */
fun FragmentActivity.startFeatureActivity(intent: Intent) = AppUiUtils.startActivityWithFade(this, intent)

/** Starts another screen of the app for a result, with the fade transition. */
fun FragmentActivity.startFeatureActivityForResult(intent: Intent, launcher: ActivityResultLauncher<Intent>) =
    AppUiUtils.launchWithFade(this, intent, launcher)

/** Finishes this screen with the fade transition. */
fun FragmentActivity.finishFeature() = AppUiUtils.finishWithFade(this)

/** Hides the soft keyboard shown for the view with the given window token. */
fun Fragment.hideKeyboard(windowToken: IBinder?) {
    AppUtils.hideKeyboardFromWindow(this, windowToken)
}

/** Hides the soft keyboard before the screen moves on (the screens' "go back" step). */
fun Fragment.goBack() = AppUtils.hideKeyboard(this)

/** Opens url in a browser; a toast tells when no app can open it. */
fun Fragment.openUrl(url: String) = AppUtils.openWebPage(this, url)

/** Shows an error text as a toast. */
fun Fragment.showErrorMessage(@StringRes message: Int) = AppUtils.showToast(this, message)

/** A copy of the list that can be changed. */
fun <T> List<T>.mutableCopy(): MutableList<T> = toMutableList()

/** Asks for the location permission (with the rationale dialog when needed); the dialog shown, if any. */
fun base.BaseFragment<*>.requestLocationPermission(launcher: ActivityResultLauncher<*>): androidx.appcompat.app.AlertDialog? =
    AppUtils.requestLocationPermission(this, launcher)

/** Tells that location is off, with a button to its settings. */
fun base.BaseFragment<*>.showTurnOnLocationDialog(): androidx.appcompat.app.AlertDialog =
    AppUtils.showLocationDisabledDialog(this)
