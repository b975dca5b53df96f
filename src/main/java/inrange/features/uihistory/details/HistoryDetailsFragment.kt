/*
 * Shows a history entry's INR values in an editor wired to HistoryDetailsViewModel, and lets the
 * user change or remove them. onViewCreated connects the inrEdit view to the number keyboard, the
 * add button and the view model, then observes the target range, state and events. Removing a
 * value records its uuid and opens a confirmation dialog. The result comes back through the
 * current back stack entry's savedStateHandle, so selectedUuid must still hold the uuid when that
 * result arrives.
 */
package inrange.features.uihistory.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.datetime.fullMonthFormatter
import app.dialogs.infoAlert
import app.navigation.HistoryDetailsFragmentBase
import app.ui.extensions.setTintedBackground
import app.ui.history.HistoryDetailsBinding
import com.medlinks.lantedex.R
import presentation.observer.DispatchingClickListener

class HistoryDetailsFragment : HistoryDetailsFragmentBase<ViewBinding>() {

    companion object {
        const val INITIAL_STATE = 0
        const val DELETE_SUCCESS_KEY = "DELETE_SUCCESS_KEY"
        const val SELECTED_SYMPTOMS_KEY = "SELECTED_SYMPTOMS_KEY"
        private const val SELECTED_UUID_KEY = "SELECTED_UUID_KEY"
    }

    /**
     * Set by the remove listener and read when DELETE_SUCCESS_KEY arrives; null until a removal is
     * started.
     */
    var selectedUuid: String? = null

    val viewModel: HistoryDetailsViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding =
        HistoryDetailsBinding.inflate(inflater, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept across recreation, which can happen while the confirmation dialog is on top.
        outState.putString(SELECTED_UUID_KEY, selectedUuid)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restored only from saved state; a fresh fragment keeps null.
        savedInstanceState?.let { selectedUuid = it.getString(SELECTED_UUID_KEY) }
        (binding as HistoryDetailsBinding?)?.let { b ->
            // Back closes the number keyboard first, otherwise cancels the edit
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                val keyboard = b.keyboard
                if (keyboard.visible) {
                    keyboard.hide()
                } else {
                    viewModel.cancelEdit()
                }
            }
            b.fillInrBg.setTintedBackground(R.drawable.rec_rounded_large_top, R.attr.colorSurface)
            b.warfarinEditBackground.setTintedBackground(R.drawable.rec_rounded_small, R.attr.colorSurface)

            b.lifecycleOwner = viewLifecycleOwner
            b.setViewModel(viewModel)

            b.inrEdit.apply {
                setKeyboard(b.keyboard)
                setAddButton(b.addInrBtn)
                b.addInrBtn.setOnClickListener(DispatchingClickListener(this, 15))
                setCallback(viewModel)
                setRemoveListener { value, uuid ->
                    selectedUuid = uuid
                    // The value is passed under "inr_value" so the dialog can show which reading
                    // is being removed.
                    navController.navigate(
                        R.id.to_bottomLanleRexDialog,
                        Bundle().apply { putString("inr_value", value) },
                    )
                }
                setTargetWarningClickListener { date ->
                    val start = fullMonthFormatter.format(date)
                    // The warning date is formatted with fullMonthFormatter and put into the
                    // message text.
                    val content = getString(R.string.val_warfarin_history_target_range_error, start)
                    infoAlert(R.string.clearly, content)
                }
            }
            // Collection is suspended while the view is below STARTED and resumes when it
            // returns.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // Each new range emitted by the view model replaces the editor's target range.
                viewModel.rangeFlow.collect { b.inrEdit.setNewInrTargetRange(it) }
            }
            viewModel.state.observe(viewLifecycleOwner) { b.inrEdit.setState(it) }
        }
        // Registered outside the binding block, so events are observed even when the cast binding
        // is null.
        viewModel.events.observe(viewLifecycleOwner, ::observeEvent)

        navController.currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Boolean>(DELETE_SUCCESS_KEY).observe(viewLifecycleOwner) {
                // The dialog stores it once the delete is confirmed: the selected row leaves the edit.
                viewModel.onInrRemoved(selectedUuid)
                // After the removal is forwarded, the fragment leaves the details screen.
                findNavController().popBackStack()
            }
            val key = SELECTED_SYMPTOMS_KEY
            // A list posted under this key by another destination goes straight to
            // onSelectedSymptoms.
            getLiveData<List<SymptomUiModel>>(key)
                .observe(viewLifecycleOwner, viewModel::onSelectedSymptoms)
        }
    }
}
