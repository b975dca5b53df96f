package dates

import app.datetime.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter

/** The dotted date (dd.MM.yyyy). */
val dateFormatter: DateTimeFormatter get() = DateTimeUtils.dateFormatter()

/** Day, month name and year ("5 марта 2024"). */
val dayMonthYearFormatter: DateTimeFormatter get() = DateTimeUtils.dayMonthYearFormatter.value as DateTimeFormatter
