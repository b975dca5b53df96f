package time

/** The month a date picker shows (the key saved as "SELECTED_MONTH"). */
typealias MonthKey = org.threeten.bp.YearMonth
