package app.domain

import org.threeten.bp.LocalDate

/** The day the target range was set (savedDate). */
val TargetRange.date: LocalDate get() = savedDate
