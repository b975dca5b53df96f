package extensions

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.dialogs.AppUtils

/**
 * The sign-in screen's "no usable browser" dialog: the message and one button running action; it
 * cannot be cancelled. Null when the fragment has no activity.
 */
fun Fragment.showInstallBrowserDialog(
    @StringRes positiveText: Int,
    action: () -> Unit,
    @StringRes message: Int
): AlertDialog? = AppUtils.showDialog(this, positiveText, action, null, message, null, null, false)
