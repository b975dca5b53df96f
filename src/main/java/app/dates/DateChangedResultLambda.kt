/*
 * Shows a confirmation dialog with the date-changed text over the fragment's host activity.
 */
package app.dates

import app.dialog.showConfirmDialog
import com.medlinks.lantedex.R

class DateChangedResultLambda(private val fragment: TabHomeFragment) {

    suspend fun runSuspend() {
        fragment.requireActivity().showConfirmDialog(R.string.date_changed, null)
    }
}
