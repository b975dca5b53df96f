package app.domain

import app.notifications.symptom.InrTier
import org.threeten.bp.LocalDate

/**
 * The patient's INR target range and the day it applies from.
 */
interface TargetRange {
    fun getTarget(): InrTier

    val savedDate: LocalDate

    /** The target range (callers read it as the tier of their measures). */
    val tier: InrTier get() = getTarget()

    /** The day the range applies from: no earlier measure is compared against it. */
    val startDate: LocalDate get() = savedDate
}
