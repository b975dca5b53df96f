/*
 * Drives a multi-step device connection screen whose current step is kept in SavedStateHandle
 * under "SELECTED_STEP", with FIRST as the default. StepUiMapper turns a step into a
 * ScanViewState, and init pushes that into uiState whenever the saved step changes, so writing the
 * key is how the screen moves between steps. While EIGHTH is shown, each sensors-state change is
 * checked against DeviceRepository and becomes a single ScanEvent for the screen. onBackClick
 * clears code flags, then steps back or sends GO_BACK.
 */
package inrange.features.deviceconnect.connect

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.bluetoothscan.ScanEvent
import app.bluetoothscan.ScanViewState
import app.bluetoothscan.TextUtilsHolder
import com.medlinks.lantedex.R
import usecase.DeviceConnectionTracker as DevicePermissions
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.result.AppLogger
import observables.emitDefault
import observables.getCurrent
import sensors.DeviceRepository
import sensors.SensorsStateObservable
import app.pregnancy.step.PregnancyStep

internal class DeviceConnectViewModel(
    @JvmField val savedState: SavedStateHandle,
    sensorsStateChangedObservable: SensorsStateObservable,
    private val sensorsState: DeviceRepository,
    @JvmField val permissions: DevicePermissions,
    textUtils: TextUtilsHolder,
    private val logger: AppLogger
) : BaseViewModel<ScanEvent>() {

    val uiState: MediatorLiveData<ScanViewState> = MediatorLiveData()
    /**
     * Same instance as uiState, so writes through either name reach the same observers.
     */
    val stateView: MediatorLiveData<ScanViewState> = uiState

    private class StepUiMapper(private val textUtils: TextUtilsHolder) :
        Function<PregnancyStep, ScanViewState> {
        /**
         * Builds the whole view state from the step alone; the title when has no else branch, so
         * adding a PregnancyStep fails to compile until it gets a title here.
         */
        override fun apply(step: PregnancyStep): ScanViewState {
            val title = textUtils.textUtils.formatString(
                when (step) {
                    PregnancyStep.FIRST -> R.string.device_connect_step_1_title
                    PregnancyStep.SECOND -> R.string.device_connect_step_2_title
                    PregnancyStep.THIRD -> R.string.device_connect_step_3_title
                    PregnancyStep.FOURTH_CAMERA -> R.string.device_connect_step_4_matrix_title
                    PregnancyStep.FOURTH_CODE -> R.string.device_connect_step_4_code_title
                    PregnancyStep.FIFTH -> R.string.device_connect_step_5_title
                    PregnancyStep.SIXTH -> R.string.device_connect_step_6_title
                    PregnancyStep.SEVENTH -> R.string.device_connect_step_7_title
                    PregnancyStep.EIGHTH -> R.string.device_connect_step_8_title
                }
            )

            // Only FIRST and SIXTH get a subtitle; every other step leaves description null.
            val description = when (step) {
                PregnancyStep.FIRST -> textUtils.textUtils.getString(R.string.device_connect_step_1_subtitle)
                PregnancyStep.SIXTH -> textUtils.textUtils.getString(R.string.device_connect_step_6_subtitle)
                else -> null
            }

            val codeMode = step == PregnancyStep.FOURTH_CODE
            val extraText = when (step) {
                PregnancyStep.FOURTH_CAMERA -> textUtils.textUtils.getString(R.string.to_scan)
                PregnancyStep.FOURTH_CODE -> textUtils.textUtils.getString(R.string.to_confirm)
                PregnancyStep.EIGHTH -> textUtils.textUtils.getString(R.string.to_connect)
                else -> null
            }
            // Only the camera variant of the fourth step enables connect, and only EIGHTH shows
            // the connect button.
            val connectEnabled = step == PregnancyStep.FOURTH_CAMERA
            val needConnectBtn = step == PregnancyStep.EIGHTH
            // For example, FIFTH gives false, so the report-problem button is hidden on FIRST and
            // FIFTH and shown on the other seven steps.
            val needReportProblemBtn = step != PregnancyStep.FIRST && step != PregnancyStep.FIFTH
            return ScanViewState(
                step, title, description, codeMode, extraText, connectEnabled,
                needConnectBtn = needConnectBtn, needReportProblemBtn = needReportProblemBtn
            )
        }
    }

    fun getStep(): PregnancyStep = savedState.get<PregnancyStep>("SELECTED_STEP") ?: PregnancyStep.FIRST


    fun log(s: String) {
        logger.getChannel("DEVICE_CONNECT_VIEW_MODEL").info(s)
    }

    init {
        // Mediator sources only run while uiState has an active observer; each saved-step change
        // is mapped through StepUiMapper and replaces the whole state.
        uiState.addSource(
            savedState.getLiveData("SELECTED_STEP", PregnancyStep.FIRST).map(
                StepUiMapper(textUtils)::apply
            )
        ) {
            uiState.value = it
        }

        // Logs every change, whatever the step, before the filter below drops those that don't
        // apply.
        val sensorsStateFlow = sensorsStateChangedObservable.observe()
            .onEach { log("Sensors state changed, step = ${getStep()}") }
        // Sensor changes only matter while the last step is shown
        val showScanFlow = sensorsStateFlow.filter { getStep() == PregnancyStep.EIGHTH }

        // Collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
        showScanFlow.onEach {
           updateBluetoothStep()
        }.launchIn(viewModelScope)

        sensorsStateChangedObservable.emitDefault()
    }

    fun updateBluetoothStep() {
        val sensorsState = this.sensorsState.getCurrent()
        log("Sensors state = $sensorsState")

        // Checks run in a fixed order and the first failure wins: with Bluetooth present and
        // permissions granted but location and Bluetooth both off, the event is
        // SHOW_LOCATIONS_SETTINGS; GO_TO_SCAN is sent only when all four pass.
        val step = if (!sensorsState.bluetoothExists) ScanEvent.SHOW_BLUETOOTH_NOT_EXISTS
        else if (!sensorsState.permissionsGranted) ScanEvent.REQUEST_PERMISSION
        else if (!sensorsState.locationsEnabled) ScanEvent.SHOW_LOCATIONS_SETTINGS
        else if (!sensorsState.bluetoothEnabled) ScanEvent.SHOW_BLUETOOTH_ENABLED
        else ScanEvent.GO_TO_SCAN

        sendEvent(step)
    }

    fun onBackClick() {
        log("On back within connect click, step = ${getStep()}")
        // The flags are changed in place, and assigning the same object again makes LiveData
        // notify observers so the screen redraws without them.
        stateView.value?.let {
            if (it.codeEmptyError || it.codeSelected) {
                it.codeEmptyError = false
                it.codeSelected = false
                uiState.value = it
            }
        }

        when (getStep()) {
            PregnancyStep.FOURTH_CODE -> {
                sendEvent(ScanEvent.HIDE_KEYBOARD)

                // Writing the key updates the LiveData from getLiveData, which re-runs
                // StepUiMapper and pushes the new state into uiState.
                savedState["SELECTED_STEP"] = getStep().previous()
            }

            // On these steps the saved step is left unchanged and the screen is asked to leave
            // instead.
            PregnancyStep.FIRST, PregnancyStep.FIFTH -> {
                sendEvent(ScanEvent.GO_BACK)
            }
            else -> {
                savedState["SELECTED_STEP"] = getStep().previous()
            }
        }
    }
}
