package app.viewdata

import app.notifications.symptom.RiskClass

// The names the doctor contact screen reads an INR value by.

/** The risk class of the value against its target range. */
val InrViewData.code: RiskClass get() = riskClass

/** The value as shown (e.g. "2,5"). */
val InrViewData.valueText: String get() = dataText

/** Whether the value is above the target range (the warning wording). */
val InrViewData.isWarned: Boolean get() = isAlarm
