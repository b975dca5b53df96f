/*
 * A callback that launches in the view model's scope, reads the next date from the range store and
 * sends a navigation action: GO_TO_INR_DATE when that date differs from dateTimeUtils.date,
 * otherwise GO_BACK.
 */
package app.profile.range

import androidx.lifecycle.viewModelScope
import app.dialogs.AppUiUtils
import com.valvaro.inrange.presentation.features.profile.range.RangeViewModel
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import cyrarel.range.RangeAction

class ConfirmedShowedRef(
    private val viewModel: RangeViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            with(viewModel) {
                val flow = rangeStore
                val apply = flow.getNextDate()
                // Today's date counts as no selected date
                val date = if (dateTimeUtils.date == apply) null else apply
                val action = if (date != null) {
                    RangeAction.GO_TO_INR_DATE
                } else {
                    RangeAction.GO_BACK
                }
                mutableSelection.send(action)
            }
        }
    }
}
