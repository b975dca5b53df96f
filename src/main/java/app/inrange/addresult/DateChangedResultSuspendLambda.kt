/*
 * Shows the date-changed confirm dialog on the fragment's activity, passing null as the third
 * argument.
 */
package app.inrange.addresult

import app.dialog.showConfirmDialog
import com.medlinks.lantedex.R
import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment

suspend fun InrAddResultFragment.dateChangedResult() {
  showConfirmDialog(requireActivity(), R.string.date_changed, null)
}
