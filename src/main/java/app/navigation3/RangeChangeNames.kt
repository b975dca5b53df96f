package app.navigation3

import app.time.ResourceStrings
import app.datetime.DateTimeUtils
import app.notifications.symptom.Dated
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

// The names the range-change screen reads its state by.

/** The screen state: the next INR date, formatted. */
typealias RangeChangeState = RangeInrChangeState

/** The next INR measurement date of a stored schedule. */
val Dated.nextDate: LocalDate get() = date

/** The day-and-month format of the screen's texts ("12 марта"). */
val ResourceStrings.dayMonthFormatter: DateTimeFormatter get() = DateTimeUtils.getDayMonthFormatter()
