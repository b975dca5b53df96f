/*
 * Shows a short-lived confirmation dialog with a tinted icon and a title string, then runs an
 * optional callback. Required child views are looked up by ID, and a missing one fails with its
 * resource name. The dialog stays up for two seconds and is dismissed even if the calling
 * coroutine is cancelled.
 */
package app.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.dialogs.AppUiUtils
import com.medlinks.lantedex.R
import kotlinx.coroutines.delay
import app.ui.tint.ViewTints
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.ImageViewCompat
import androidx.viewbinding.ViewBindings
import android.view.View

suspend fun showConfirmDialog(activity: FragmentActivity, @StringRes titleId: Int, callback: (()->Unit)?) {
    val view = activity.layoutInflater.inflate(R.layout.confirm_alert_dialog, null, false)
    // Children are looked up in turn; the first missing one is reported
    val confirmImg = ViewBindings.findChildViewById<View>(view, R.id.confirmImg) as ImageView?
    val confirmTitle = confirmImg?.let { ViewBindings.findChildViewById<View>(view, R.id.confirmTitle) as TextView? }
    val stub = confirmTitle?.let { ViewBindings.findChildViewById<View>(view, R.id.stub) }
    if (confirmImg == null || confirmTitle == null || stub == null) {
        throw NullPointerException("Missing required view with ID: " +
                view.resources.getResourceName(
                    when {
                        confirmImg == null -> R.id.confirmImg
                        confirmTitle == null -> R.id.confirmTitle
                        else -> R.id.stub
                    }
                ))
    }
    val contentView = view as ConstraintLayout
    ImageViewCompat.setImageTintList(confirmImg, AppCompatResources.getColorStateList(activity, R.color.floatin_color_70))
    confirmTitle.setText(titleId)
    val dialog = AlertDialog.Builder(activity, R.style.ConfirmDialogTheme).apply {
        setView(contentView)
    }.create()
    dialog.show()
    dialog.window?.let { ViewTints.tintSystemBars(it, activity, android.R.attr.textColorSecondary) }
    if (callback == null) {
        // Only without a callback can a tap close the dialog early, though the two-second wait
        // still runs.
        contentView.setOnClickListener { dialog.dismiss() }
    }
    try {
        delay(2000)
    } finally {
        // Runs on cancellation as well, so the dialog never outlives the coroutine.
        dialog.dismiss()
    }
    // Reached only after the full delay; if the delay is cancelled, the CancellationException
    // propagates and the callback is skipped.
    callback?.invoke()
}
