package navigation

import androidx.fragment.app.FragmentActivity
import app.dialogs.AppUiUtils
import org.threeten.bp.LocalDate

/** Leaves the screen: its activity finishes with the fade (a result set before is delivered). */
fun FragmentActivity.logout() = AppUiUtils.finishWithFade(this)

/** Opens the history of one day, ready for editing. */
fun FragmentActivity.openHistory(date: LocalDate) {
    val intent = AppUiUtils.createPackageIntent(this, "com.valvaro.inrange.presentation.features.history")
        .putExtra("com.valvaro.inrange.date", date)
        .putExtra("com.valvaro.inrange.edit_state", true)
    AppUiUtils.startActivityWithFade(this, intent)
}
