/*
 * Shows a confirmation dialog for a changed target range over the fragment's activity, passing
 * ConfirmedShowedRef over the fragment's view model as the callback.
 */
package app.profile.range

import app.dialog.showConfirmDialog
import com.medlinks.lantedex.R
import com.valvaro.inrange.presentation.features.profile.range.RangeFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

suspend fun confirmRangeChange(fragment: RangeFragment): Unit {
    // requireActivity throws if the fragment is not attached.
    val ctx = fragment.requireActivity()
    val viewModel = fragment.getViewModel()
    showConfirmDialog(ctx, R.string.target_range_changed, ConfirmedShowedRef(viewModel))
}

/** Runs the confirmation in the fragment's lifecycle scope (RangeFragment.confirmRange). */
fun launchRangeConfirm(fragment: RangeFragment) {
    fragment.lifecycleScope.launch { confirmRangeChange(fragment) }
}
