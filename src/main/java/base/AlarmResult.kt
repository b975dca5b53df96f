package base

import app.notifications.symptom.RiskClass

/**
 * The risk class of an INR value for a target range, and whether the value lies above the range
 * (false: below it).
 */
data class AlarmResult(val first: RiskClass, val second: Boolean) {
    val riskClass: RiskClass get() = first
}
