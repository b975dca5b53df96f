package inrange.schedule

import app.data.source.LocalDateDataSource
import app.domain.TargetRange
import app.notifications.symptom.InrTier
import app.notifications.symptom.RiskClass
import base.AlarmResult
import org.threeten.bp.LocalDate

// The names the suggestion of the next INR date calls the models by.

/** No measure before the day the target range applies from counts. */
val TargetRange.rangeStart: LocalDate get() = startDate

/** The target range the measures must share. */
val TargetRange.lastSchedule: InrTier get() = tier

/** The risk class of a classified value. */
val AlarmResult.code: RiskClass get() = first

suspend fun LocalDateDataSource.saveSuggestDate(date: LocalDate) = setSuggestDate(date)
