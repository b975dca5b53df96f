package app.notifications.actions

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

// The names the mark-date check calls the date-time members by.

/** The same instant at the given offset. */
fun OffsetDateTime.inZone(offset: ZoneOffset): OffsetDateTime = withOffsetSameInstant(offset)

val OffsetDateTime.dateTime: LocalDateTime get() = toLocalDateTime()

val LocalDateTime.date: LocalDate get() = toLocalDate()
