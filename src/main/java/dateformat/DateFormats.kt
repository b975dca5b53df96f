package dateformat

import app.datetime.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter

/** Day and month name ("5 марта"). */
val dayMonthFormatter: DateTimeFormatter get() = DateTimeUtils.getDayMonthFormatter()

/** Hours and minutes ("08:30"). */
val timeFormatter: DateTimeFormatter get() = DateTimeUtils.getTimeFormatter()
