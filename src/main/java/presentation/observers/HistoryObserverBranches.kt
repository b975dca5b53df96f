/*
 * Two ObserverDispatcher branches for the history details screen, each casting the dispatcher's
 * target and the observed value to the types it expects. onHistoryDetailsBind lays out the INR
 * rows of the screen's InrEditView from a HistoryDetailsState, picking one of four paths from the
 * old and new edit mode: update rows in place, rebuild them as edit rows, reshape the read-only
 * rows already shown, or rebuild them read-only. onHistoryDetailsSuccess handles the Boolean
 * result of removing a value. On success it detaches the pending row from the number keyboard and
 * the layout, saves the item list without the removed id and raises a refresh. It acts only when
 * the fragment's pendingRemoval and removedInrId marks are set, and it clears both whatever the
 * result.
 */
package presentation.observers

import ui.adapter.delegate.ItemListAdapter as DelegationListAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import article.*
import app.article.*
import articlestate.ArticleItem
import article.ArticleState
import autherrors.BrowserNotFoundException
import com.medlinks.lantedex.R
import com.valvaro.inrange.presentation.features.authorization.inr.RegInrFragment
import com.valvaro.inrange.presentation.features.authorization.range.RalleMexFragment
import com.valvaro.inrange.presentation.features.authorization.schedule_common.RegScheduleCommonFragment
import com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsFragment
import com.valvaro.inrange.presentation.features.authorization.user.RegUserViewModel
import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthFragment
import com.valvaro.inrange.presentation.features.compatibility.drug.CompatibilityDrugFragment
import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchFragment
import com.valvaro.inrange.presentation.features.guide.article.ArticleFragment
import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultFragment
import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateFragment
import com.valvaro.inrange.presentation.features.profile.user.UserFragment
import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoViewModel
import com.valvaro.inrange.presentation.features.symptoms.list.SymptomsListMainViewModel
import app.result.LocaleProvider as AppLocale
import app.result.InvokeError as AuthFailed
import app.result.InvokeIdle.INSTANCE as AuthInProgress
import app.screen.NavigationAction as CompatibilitySearchEvent
import bindings.FragmentArticleBinding
import app.databinding.CompatibilitySearchBinding as FragmentCompatibilitySearchBinding
import app.databinding.InrNextDateBinding as FragmentInrNextDateBinding
import app.databinding.RegInrBinding as FragmentRegInrBinding
import app.databinding.WarfarinCountBindingBase as FragmentWarfarinCountBinding
import delegates.ViewBindingDelegate
import app.bluetoothscan.ScanEvent as DeviceConnectEvent
import device.DeviceCode as DeviceConnectRequest
import deviceconnectui.ConnectResultHandler
import app.navigation2.ScreenTarget as DeviceMainEvent
import dialog.BluetoothDialogAction as DorbeToEvent
import ui.step.NavigationEvent as EvveRiaSettingsEvent
import app.transfer.TransferAction as EvveRiaWarningEvent
import app.history.state.HistoryViewState as DocumentItem
import app.binding.HistoryItemBinding as DocumentPicker
import app.binding.VolumeBindingBase as DocumentViewer
import app.warfarin.state.WarfarinViewState as DocumentState
import events.call
import extensions.createIntent
import extensions.finishFeature
import extensions.goBack
import extensions.hideKeyboard
import extensions.mutableCopy
import extensions.openUrl
import extensions.requestLocationPermission
import extensions.showErrorMessage
import extensions.showGoToSettingsDialog
import extensions.showInstallBrowserDialog
import extensions.showTurnOnLocationDialog
import extensions.startFeatureActivity
import extensions.startFeatureActivityForResult
import historybinding.FragmentHistoryDetailsBinding
import historydetailsstate.HistoryDetailsState
import app.notifications.NotificationsTabFragment as HomeFragment
import app.notification.NotificationEvent as HomeEvent
import inraddresultevents.InrAddResultEvent
import inraddresultui.FinishTask
import inritems.InrItem
import inrange.feature.report.create.ReportCreateViewModel
import inrange.features.device.main.DeviceMainFragment
import inrange.features.deviceconnect.connect.DeviceConnectFragment
import inrange.features.deviceconnect.connect.DeviceConnectViewModel
import inrange.features.evveria.send.DorbeToFragment
import inrange.features.evveria.settings.EvveRiaSettingsFragment
import inrange.features.evveria.warning.EvveRiaWarningFragment
import inrange.features.uihistory.details.HistoryDetailsFragment
import inrange.features.uihistory.list.HistoryListFragment
import lantedex.inrnextdate.ScheduleDetailsAction as InrNextDateEvent
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import listeners.ViewClickListener
import app.ui.medications.MedicationsTabFragment as MedicationFragment
import medications.MedicationsTabDestination as MedicationEvent
import navigation.logout
import navigation.openHistory
import guide.ArticleType
import registration.RegDestination as RegistrationDestination
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import app.compat.filter.RegInrState
import app.rallemex.NavDirection as RalleMexEvent
import app.compat.summary.DayStepDirection as RegScheduleDetailsEvent
import app.schedule.info.ToBottomTimePickerDialogDirections as ToTimePicker
import app.model.ScheduleEvent as RegScheduleCommonEvent
import app.notifications.symptom.HistoryRange as ReportPeriod
import app.inrange.symptoms.SymptomsListFragment
import app.symptoms.state.SymptomsListState
import themeutils.resolveThemeAttribute
import usecases.UseCaseRunner
import app.ui.profile.ToBottomDatePickerAction as ToBirthDatePicker
import r9.InrAddResultUiEvent as UserEvent
import viewextensions.requestBluetoothEnable
import viewextensions.setInError
import app.warfarin.count.WarfarinCountState
import app.navigation.destinations.NavDestination as WebAuthEvent
import app.webauth.AuthStatusCollector
import webauthui.BrowserDialogAction
import kotlinx.coroutines.flow.MutableStateFlow

// ObserverDispatcher's history details branches (kinds 27, 28), kept apart: the details screen was
// rebuilt (InrEditView.setState) and no screen registers these kinds, while their binding/state
// names (FragmentHistoryDetailsBinding, HistoryDetailsState, InrItem) have no class in the tree.
// This file stays out of the build until they do. The list's branch (the default) went to
// HistoryListFragment, which observes its view model's events.

internal fun ObserverDispatcher.onHistoryDetailsBind(value: Any?) {
        // The casts assume the target is this screen's binding and the value its state; any other
        // pair throws ClassCastException.
        val binding = target as FragmentHistoryDetailsBinding
        val state = value as HistoryDetailsState
        val isEdit = state.isEdit
        // A state without items counts as an empty list, so the rebuild and reshape paths below
        // clear the rows.
        val inrValues = state.inrItems ?: emptyList()
        val view = binding.inrEditView
        // The old mode is read once, because the branches below change isInEditMode and must still
        // decide on the value from before this update.
        val wasInEditMode = view.isInEditMode

        // Staying in edit mode: rows are updated in place only when there is exactly one child per
        // item; otherwise nothing is touched, so typed text and focus survive.
        if (wasInEditMode && isEdit) {
            if (inrValues.size == view.childCount) {
                inrValues.zip(view.children.toList())
                    .forEach { (inrValue, child) ->
                        when (inrValue) {
                            is InrItem.EditItem -> {
                                // Only an open edit row has its input and error line updated;
                                // closed edit rows keep their views as they are.
                                if (inrValue.isOpen) {
                                    val editText = child.findViewById<EditText>(R.id.editInrVal)
                                    editText.setInError(inrValue.isInError, inrValue.errorText != null)
                                    // An error takes focus and opens the number keyboard so the
                                    // value can be corrected; without an error the field gives up
                                    // focus.
                                    if (inrValue.isInError) {
                                        editText.requestFocus()
                                        view.numberKeyboard.open()
                                    } else {
                                        editText.clearFocus()
                                    }
                                    val error = child.findViewById<TextView>(R.id.error)
                                    val errorText = inrValue.errorText
                                    // A null errorText hides the error line (GONE, so it takes no
                                    // space); any text is shown.
                                    val hasError = if (errorText != null) {
                                        error.text = errorText
                                        true
                                    } else {
                                        false
                                    }
                                    error.visibility = if (hasError) View.VISIBLE else View.GONE
                                }
                            }
                            is InrItem.ConstItem -> {
                                (child as? TextView)?.text = inrValue.text
                            }
                        }
                    }
            }
        } else {
            val altLabel = view.altLabel
            val inrLabel = view.inrLabel
            // Leaving edit mode only clears the flag here. The rows are then rebuilt read-only by
            // the last branch, because the checks below still use the old mode.
            if (wasInEditMode && !isEdit) {
                view.isInEditMode = false
            }
            // Entering edit mode: all rows and every keyboard input are dropped before the edit
            // rows are built, so the keyboard holds no input of a removed row.
            if (!wasInEditMode && isEdit) {
                view.isInEditMode = true
                view.removeAllViews()
                val keyboard = view.numberKeyboard
                keyboard.inputs.clear()
                keyboard.currentInput = null
                keyboard.close()

                // index == 0 tells the row builders which row comes first.
                inrValues.forEachIndexed { index, inrValue ->
                    when (inrValue) {
                        is InrItem.EditItem -> {
                            view.addView(view.createEditItem(inrValue, index == 0))
                        }
                        is InrItem.ConstItem -> {
                            val constBinding = view.inflaterConst(index == 0)
                            constBinding.textView.text = inrValue.text
                            view.addView(constBinding.root)
                        }
                    }
                }

                view.addButton.setOnClickListener(ViewClickListener(view, 15))
            } else if (!wasInEditMode && view.childCount != 0) {
                // Staying read-only with rows already shown: existing children are reused and
                // adjusted, and an empty list just clears them.
                if (inrValues.isEmpty()) {
                    view.removeAllViews()
                } else {
                    // Only the first const row on each side counts. constIndex is its place in the
                    // new list. constIndexOld is the first child that is itself a TextView among
                    // as many children as the new list has, read before the trim below, so a const
                    // row past the new length is ignored and trimmed away.
                    val constIndex = inrValues.indexOfFirst { it is InrItem.ConstItem }
                    val constIndexOld = view.children.take(inrValues.size).indexOfFirst { it is TextView }
                    val childCount = view.childCount
                    val size = inrValues.size
                    // The child count is matched to the list by dropping the tail or appending
                    // edit rows; an appended row gets the first-row flag only at position 0.
                    if (childCount > size) {
                        view.removeViews(size, childCount - size)
                    } else if (childCount < size) {
                        repeat(size - childCount) {
                            view.addView(view.inflaterEdit(childCount + it == 0).root)
                        }
                    }
                    // A const row that moved is removed and reinserted, so the count stays the
                    // same. Example: children E,C,E and list C,E,E give constIndexOld 1 and
                    // constIndex 0. Removing index 1 leaves E,E, inserting at 0 gives C,E,E, and
                    // the first-row icon is applied again.
                    if (constIndex != -1 && constIndexOld != -1 && constIndex != constIndexOld) {
                        view.removeViewAt(constIndexOld)
                        val needReplaceIcon = constIndex == 0
                        if (needReplaceIcon) view.setFirstItemIcon(view.firstItemIcon)
                        view.addView(view.inflaterConst(needReplaceIcon).root, constIndex)
                    } else if (constIndex == -1 && constIndexOld != -1) {
                        // The list has no const row any more: an edit row takes the old const
                        // row's place.
                        view.removeViewAt(constIndexOld)
                        view.addView(view.inflaterEdit(constIndexOld == 0).root, constIndexOld)
                    } else if (constIndex != -1 && constIndexOld == -1) {
                        // The list gained a const row: the row at its index is replaced. Example:
                        // children E,E,C,E and list E,C give constIndexOld -1 (only E,E is
                        // checked) and constIndex 1. Trimming leaves E,E, and replacing index 1
                        // gives E,C.
                        view.removeViewAt(constIndex)
                        view.addView(view.inflaterConst(constIndex == 0).root, constIndex)
                    }
                    // After the reshaping each position holds a row of the right kind, so values
                    // are bound by index. The type label follows the type's ordinal: 0 gives the
                    // INR label, 1 the alternate label, and any other ordinal throws.
                    inrValues.forEachIndexed { index, inrValue ->
                        when (inrValue) {
                            is InrItem.EditItem -> {
                                // A missing child (null) skips that item instead of failing.
                                val child = view.getChildAt(index)
                                if (child != null) {
                                    val valueView = child.findViewById<TextView>(R.id.value)
                                    valueView.text = inrValue.data.textValue
                                    valueView.setTextColor(
                                        resolveThemeAttribute(inrValue.data.color, valueView.context).data
                                    )
                                    val typeView = child.findViewById<TextView>(R.id.type)
                                    typeView.text = when (inrValue.data.type.ordinal) {
                                        0 -> inrLabel
                                        1 -> altLabel
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                            }
                            is InrItem.ConstItem -> {
                                (view.getChildAt(index) as? TextView)?.text = inrValue.text
                            }
                        }
                    }
                }
            } else {
                // Remaining cases, leaving edit mode or read-only with no rows yet: every row is
                // dropped and built again from the list.
                view.removeAllViews()
                inrValues.forEachIndexed { index, inrValue ->
                    when (inrValue) {
                        is InrItem.EditItem -> {
                            val itemBinding = view.inflaterEdit(index == 0)
                            val color = resolveThemeAttribute(inrValue.data.color, view.context).data
                            itemBinding.value.setTextColor(color)
                            itemBinding.value.text = inrValue.data.textValue
                            itemBinding.type.text = when (inrValue.data.type.ordinal) {
                                0 -> inrLabel
                                1 -> altLabel
                                else -> throw NoWhenBranchMatchedException()
                            }
                            view.addView(itemBinding.root)
                        }
                        is InrItem.ConstItem -> {
                            val constBinding = view.inflaterConst(index == 0)
                            constBinding.textView.text = inrValue.text
                            view.addView(constBinding.root)
                        }
                    }
                }
            }
        }
        // Outside edit mode the binding's number keyboard is closed, whichever branch ran.
        if (!state.isEdit) binding.numberKeyboard.close()
    }

/**
 * True removes the pending row and the removed item from the saved list; false changes no rows or
 * list and only clears both marks.
 */
internal fun ObserverDispatcher.onHistoryDetailsSuccess(value: Any?) {
        val fragment = target as HistoryDetailsFragment
        val isSuccess = value as Boolean

        // With a null binding the row work is skipped, but the saved list below is still updated.
        val binding = fragment.binding as FragmentHistoryDetailsBinding?
        if (binding != null) {
            val view = binding.inrEditView
            val pending = view.pendingRemoval
            if (pending != null && isSuccess) {
                // The row's input leaves the keyboard before the row leaves the layout, and the
                // keyboard closes if that input was active, so it never points at a removed field.
                val keyboard = view.numberKeyboard
                val input = pending.editInrVal
                keyboard.inputs.remove(input)
                if (keyboard.currentInput == input) {
                    keyboard.currentInput = null
                    keyboard.close()
                }
                val root = pending.root
                // When the first row is removed, the next row gets the view's topOffset as its top
                // margin, so it takes the first row's spacing.
                if (view.indexOfChild(root) == 0 && view.childCount > 1) {
                    val child = view.getChildAt(1)
                    val params = child.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = view.topOffset
                    child.layoutParams = params
                }
                view.removeView(root)
            }
            // Cleared on failure too, so a failed removal leaves the row shown and unmarked.
            view.pendingRemoval = null
        }

        // On success the state's list loses the removed item and is saved under EDIT_INR (null
        // when the state has no items) before refreshEvent fires.
        val removedId = fragment.removedInrId
        if (removedId != null && isSuccess) {
            val model = fragment.viewModel()
            val state = model.state.getValue() as HistoryDetailsState?
            val items = state?.inrItems
            val list = if (items != null) {
                val copy = items.mutableCopy()
                // Only edit items carry an id, and only the first match is removed; an id with no
                // match leaves the copy unchanged.
                val removed = copy.firstOrNull { it is InrItem.EditItem && it.data.id == removedId }
                if (removed != null) {
                    copy.remove(removed)
                }
                copy
            } else {
                null
            }
            model.savedState.set("EDIT_INR", list)
            model.refreshEvent.call()
        }
        // Reset whatever the result, so a later result does not remove the same id again.
        fragment.removedInrId = null
    }
