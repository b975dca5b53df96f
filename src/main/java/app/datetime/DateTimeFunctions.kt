package app.datetime

import app.result.DateInfo
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

// Kotlin callers import these helpers as top-level functions; the bodies stay in DateTimeUtils.

/** Epoch millis of this time on the given date. */
fun OffsetTime.toEpochMillis(date: LocalDate): Long = DateTimeUtils.toEpochMillis(this, date)

/** Whole days from [from] to [to]. */
fun daysBetween(from: LocalDate, to: LocalDate): Long = DateTimeUtils.daysBetween(from, to)

/** First second of the day at the offset of [dtUtils] (epoch seconds). */
fun startOfDayEpochSecond(date: LocalDate, dtUtils: DateInfo): Long =
    DateTimeUtils.startOfDayEpochSecond(date, dtUtils)

/** Last second of the day at the offset of [dtUtils] (epoch seconds). */
fun endOfDayEpochSecond(date: LocalDate, dtUtils: DateInfo): Long =
    DateTimeUtils.endOfDayEpochSecond(date, dtUtils)

/** Epoch millis of an ISO date-time with offset, as the server sends it. */
fun parseEpochMillis(text: String): Long = DateTimeUtils.parseEpochMillis(text)

/** An ISO date-time with offset, as the server sends it. */
fun String.parseDate(): OffsetDateTime = OffsetDateTime.parse(this)

/** These epoch millis as a date-time at the offset of [dtUtils]. */
fun Long.toIsoDateTime(dtUtils: DateInfo): OffsetDateTime =
    OffsetDateTime.ofInstant(Instant.ofEpochMilli(this), dtUtils.offset)

/** "1 января 2024": day, full month name, year. */
val fullMonthFormatter: DateTimeFormatter
    get() = DateTimeUtils.dayMonthYearFormatter.value as DateTimeFormatter

/** Date, time and the value's own offset. */
val zonedFormatter: DateTimeFormatter
    get() = DateTimeUtils.isoOffsetFormatter.value as DateTimeFormatter

/** The month of this date. */
fun LocalDate.toYearMonth(): YearMonth = DateTimeUtils.toYearMonth(this)
