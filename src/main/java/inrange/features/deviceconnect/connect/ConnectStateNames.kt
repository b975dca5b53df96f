package inrange.features.deviceconnect.connect

import app.bluetoothscan.ScanViewState
import app.notifications.symptom.SensorsState
import app.pregnancy.step.PregnancyStep
import app.time.ResourceStrings

/** A string resource without format arguments. */
internal fun ResourceStrings.formatString(resId: Int): String = getString(resId)

/** Bluetooth (Android 12+) or location permission, as the connect screen checks it. */
internal val SensorsState.permissionsGranted: Boolean
    get() = hasLocationsOrBTPermission

/** ScanViewState under the names the connect view model passes its last two flags by. */
internal fun ScanViewState(
    step: PregnancyStep,
    title: String,
    subtitle: String?,
    withCode: Boolean,
    mainButton: String?,
    withSecondaryButton: Boolean,
    needConnectBtn: Boolean,
    needReportProblemBtn: Boolean
) = ScanViewState(step, title, subtitle, withCode, mainButton, withSecondaryButton, needConnectBtn, needReportProblemBtn)
