/*
 * Shows a themed alert dialog that has only a message from a fragment for four seconds, then
 * dismisses it.
 */
package app.dialogs

import android.view.ContextThemeWrapper
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.medlinks.lantedex.R
import kotlinx.coroutines.delay

suspend fun Fragment.showInfoAlertDialog(
    @StringRes messageRes: Int,
    message: String
) {
    val alertDialog = if (activity != null) {
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AlertDialogTheme)
        val alertDialogBuilder = AlertDialog.Builder(contextThemeWrapper)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.create()
    } else null

    alertDialog?.setButton(
        AlertDialog.BUTTON_POSITIVE,
        getString(messageRes)
    ) { dialog, which ->
        dialog.dismiss()
    }
    alertDialog?.show()
    // The finally block dismisses the dialog even if the coroutine is cancelled during the wait.
    // With no activity nothing is shown and the safe call skips getString, but the call still
    // suspends for four seconds.
    try {
        delay(4000)
    } finally {
        alertDialog?.dismiss()
    }
}
