package dates

import org.threeten.bp.LocalDate

/** Whole days from [from] to [to]. */
fun daysBetween(from: LocalDate, to: LocalDate): Long = app.datetime.daysBetween(from, to)
