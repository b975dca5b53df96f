package app.compat.filter

import app.datepicker.InrSelectDateState
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * Named-argument form of [DayItemFactory.buildDayItem] used by the date picker's view model:
 * both month buttons are enabled unless a caller turns one off.
 */
fun DayItemFactory.buildDayItem(
    initialDate: LocalDate,
    minDate: LocalDate,
    minMonth: YearMonth,
    isCurrentMonth: Boolean = true,
    isCurrentDate: Boolean = true,
): InrSelectDateState = buildDayItem(initialDate, minDate, minMonth, isCurrentMonth, isCurrentDate)
