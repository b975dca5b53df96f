/*
 * Handles a save click. It saves the target range for the id stored under SELECTED_ITEM_ID and
 * sends SHOW_CONFIRM on success, or GO_BACK when no id is stored or execute returns false.
 */
package app.profile.range

import app.domain.interactor2.SaveTargetRange
import com.valvaro.inrange.presentation.features.profile.range.RangeViewModel
import cyrarel.range.RangeAction

suspend fun saveClickJob(viewModel: RangeViewModel) {
    val id = viewModel.savedStateHandle.get<Long>("SELECTED_ITEM_ID")
    val isSaved = if (id == null) {
        false
    } else {
        viewModel.saveTargetRange.execute(SaveTargetRange.Params(id, null))
    }
    val newEvent = if (isSaved) RangeAction.SHOW_CONFIRM else RangeAction.GO_BACK
    viewModel.mutableSelection.send(newEvent)
}
