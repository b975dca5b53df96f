package app.alerts

import alarm.DateResult
import notifications.doseFor
import app.datetime.toEpochMillis
import app.notifications.symptom.WarfarinScheduleWeek
import app.result.DateInfo
import position.WarfarinAlarmType
import time.LocalTimeValue
import org.threeten.bp.LocalDate
import java.util.concurrent.TimeUnit

/**
 * Holds no state: the current instant arrives as referenceDateTime rather than being read from the
 * clock here.
 */
object NextReminderTimeResolver {

    /**
     * How long after a passed taking time an "after" alarm is still scheduled
     */
    val lateWindowMillis: Long = TimeUnit.HOURS.toMillis(4)

    /*
     * Picks the next alarm: at today's taking time when it is close, an "after" alarm
     * for a recent or yesterday's taking time, or a "before" alarm for the next allowed date.
     */
    @Suppress("NestedBlockDepth")
    suspend fun nextReminderTime(
        warfarinSchedule: WarfarinScheduleWeek,
        isDateExcluded: suspend (LocalDate) -> Boolean,
        findNextAllowedDate: suspend (LocalDate) -> LocalDate,
        takingTime: LocalTimeValue,
        referenceDateTime: DateInfo,
        notificationTimeInMinutes: Long
    ): DateResult {
        val referenceTime = referenceDateTime.epochMillis
        val today = referenceDateTime.date
        val yesterday = today.minusDays(1)
        val tomorrow = today.plusDays(1)
        // Every result tags weekCode with the value for the dayOfWeek it belongs to; these three
        // cover the fixed-day branches, later dates are looked up where they are found.
        val anchorTodayWeight = warfarinSchedule.doseFor(today.dayOfWeek)
        val anchorYesterdayWeight = warfarinSchedule.doseFor(yesterday.dayOfWeek)
        val anchorTomorrowWeight = warfarinSchedule.doseFor(tomorrow.dayOfWeek)
        // E.g. 30 minutes gives 1,800,000 ms. With 0 minutes the TODAY case never applies to a
        // taking time still ahead.
        val notificationSchedule = TimeUnit.MINUTES.toMillis(notificationTimeInMinutes)
        return when {
            !isDateExcluded(today) -> {
                // if takingTime is not excluded today, get today's date/time instance
                val takingTimeToday = takingTime.toEpochMillis(today)
                when {
                    // Handle the case where takingTime is in the future
                    takingTimeToday > referenceTime -> {
                        val difference = takingTimeToday - referenceTime
                        when {
                            // Example: reference 08:40, taking time 09:00, notification 30
                            // minutes: 20 minutes left is under 30, so a TODAY alarm fires at
                            // 09:00 itself.
                            difference < notificationSchedule -> {
                                DateResult(
                                    utcDateTimeMillis = takingTimeToday,
                                    eventType = WarfarinAlarmType.TODAY,
                                    weekCode = anchorTodayWeight
                                )
                            }

                            else -> {
                                val defaultTakingTime = takingTime
                                // An AFTER alarm for yesterday's dose takes priority over today's
                                // BEFORE alarm, but only when its shifted time is before
                                // takingTime and still ahead of referenceTime on today's date.
                                if (!isDateExcluded(yesterday)) {
                                    // if yesterday is not excluded, try an alarm for yesterday's taking time
                                    // get previous day taking time
                                    val previousDayTakingTime = defaultTakingTime.plusHours(4)
                                    // and check it is before the taking time
                                    if (previousDayTakingTime.isBefore(defaultTakingTime)) {
                                        // get today date/time instance for the takingTime on previous date
                                        val previousDayTakingTimeToday = previousDayTakingTime.toEpochMillis(today)
                                        // check if post time is in the future
                                        if (previousDayTakingTimeToday > referenceTime) {
                                            // Returns from nextReminderTime itself, skipping the
                                            // BEFORE result below.
                                            return DateResult(
                                                utcDateTimeMillis = previousDayTakingTimeToday,
                                                eventType = WarfarinAlarmType.AFTER,
                                                weekCode = anchorYesterdayWeight
                                            )
                                        }
                                    }
                                }
                                // next default alarm is today's taking time shifted by the notification time
                                val takingTimeBeforeNotification = defaultTakingTime.minusMinutes(notificationTimeInMinutes)
                                DateResult(
                                    utcDateTimeMillis = takingTimeBeforeNotification.toEpochMillis(today),
                                    eventType = WarfarinAlarmType.BEFORE,
                                    weekCode = anchorTodayWeight
                                )
                            }
                        }
                    }
                    // Taking time already passed by less than four hours (14,400,000 ms). A
                    // takingTimeToday equal to referenceTime also lands here; exactly four hours
                    // late falls to else.
                    referenceTime - takingTimeToday < lateWindowMillis -> {
                        val takingTimeAfterPreviousDay = takingTime.plusHours(4)
                        // Dated today when the shifted value compares above takingTime, otherwise
                        // tomorrow; weekCode stays today's either way.
                        val nextDate = if (takingTimeAfterPreviousDay > takingTime) today else tomorrow
                        DateResult(
                            utcDateTimeMillis = takingTimeAfterPreviousDay.toEpochMillis(nextDate),
                            eventType = WarfarinAlarmType.AFTER,
                            weekCode = anchorTodayWeight
                        )
                    }
                    else -> {
                        // handle takingTime in the past; if tomorrow is excluded
                        // or its alarm has passed, look for the first allowed date
                        val defaultTakingTime = if (isDateExcluded(tomorrow)) null else takingTime
                        // An excluded tomorrow skips straight to the allowed-date search.
                        if (defaultTakingTime != null) {
                            // next default alarm is tomorrow's taking time shifted by the notification time
                            val takingTimeBeforeNotification = defaultTakingTime.minusMinutes(notificationTimeInMinutes)
                            // A shifted value comparing below takingTime is dated tomorrow,
                            // otherwise today.
                            val takingTimeNextDate = if (takingTimeBeforeNotification < takingTime) tomorrow else today
                            val takingTimeNextDateInMillis =
                                takingTimeBeforeNotification.toEpochMillis(takingTimeNextDate)
                            // An already passed time is not returned; control falls through to the
                            // search.
                            if (takingTimeNextDateInMillis > referenceTime) {
                                return DateResult(
                                    utcDateTimeMillis = takingTimeNextDateInMillis,
                                    eventType = WarfarinAlarmType.BEFORE,
                                    weekCode = anchorTomorrowWeight
                                )
                            }
                        }
                        // calculate first date when taking time is allowed
                        val nextTakingTimeDate = findNextAllowedDate(tomorrow)
                        // compare the first allowed date with tomorrow
                        if (nextTakingTimeDate.isEqual(tomorrow)) {
                            // check if the difference is less than default notification time
                            val nextDateTakingTime = takingTime.toEpochMillis(nextTakingTimeDate)
                            // Same lead test as for today, applied to the first allowed date
                            // searched from tomorrow on; a TODAY alarm is returned at that date's
                            // taking time.
                            val difference = nextDateTakingTime - referenceTime
                            if (difference < notificationSchedule) {
                                return DateResult(
                                    utcDateTimeMillis = nextDateTakingTime,
                                    eventType = WarfarinAlarmType.TODAY,
                                    weekCode = warfarinSchedule.doseFor(nextTakingTimeDate.dayOfWeek)
                                )
                            }
                        }
                        // otherwise, next default alarm is the taking time shifted by the notification time
                        val nextTakingTimeBeforeNotification = takingTime.minusMinutes(notificationTimeInMinutes)
                        // A shifted value below takingTime goes on the allowed date, otherwise on
                        // the day before. Example: allowed date Friday, 09:00 minus 30 minutes is
                        // 08:30, below, so Friday 08:30.
                        val nextTakingTimeNextDate = if (nextTakingTimeBeforeNotification < takingTime) {
                            nextTakingTimeDate
                        } else {
                            nextTakingTimeDate.minusDays(1)
                        }
                        // weekCode comes from nextTakingTimeDate even when the alarm is dated the
                        // day before it.
                        DateResult(
                            utcDateTimeMillis = nextTakingTimeBeforeNotification.toEpochMillis(nextTakingTimeNextDate),
                            eventType = WarfarinAlarmType.BEFORE,
                            weekCode = warfarinSchedule.doseFor(nextTakingTimeDate.dayOfWeek)
                        )
                    }
                }
            }
            else -> {
                // handle today being excluded, get the first available date
                // check yesterday
                val futureTakingTime = if (isDateExcluded(yesterday)) null else takingTime
                // Today excluded: no alarm at today's taking time. Tried in order are yesterday's
                // AFTER alarm, tomorrow's BEFORE alarm, then the allowed-date search; the first
                // two are returned only if still ahead of referenceTime.
                if (futureTakingTime != null) {
                    // get yesterday's taking time
                    val yesterdayTakingTime = futureTakingTime.plusHours(4)
                    // check it is before the taking time
                    if (yesterdayTakingTime.isBefore(takingTime)) {
                        val yesterdayAlarmTime =
                            yesterdayTakingTime.toEpochMillis(today)
                        if (yesterdayAlarmTime > referenceTime) {
                            return DateResult(
                                utcDateTimeMillis = yesterdayAlarmTime,
                                eventType = WarfarinAlarmType.AFTER,
                                weekCode = anchorYesterdayWeight
                            )
                        }
                    }
                }
                // check tomorrow
                val futureNotificationTime = if (isDateExcluded(tomorrow)) null else takingTime
                if (futureNotificationTime != null) {
                    // next default alarm is tomorrow's taking time shifted by the notification time
                    val tomorrowTakingTime = futureNotificationTime.minusMinutes(notificationTimeInMinutes)
                    // pick the date for the shifted time
                    val tomorrowsDateOffset = if (tomorrowTakingTime.isBefore(takingTime)) tomorrow else today
                    // Same dating rule as the non-excluded path: below takingTime means tomorrow,
                    // otherwise today.
                    val tomorrowsTakingTimeInMillis =
                        tomorrowTakingTime.toEpochMillis(tomorrowsDateOffset)
                    if (tomorrowsTakingTimeInMillis > referenceTime) {
                        return DateResult(
                            utcDateTimeMillis = tomorrowsTakingTimeInMillis,
                            eventType = WarfarinAlarmType.BEFORE,
                            weekCode = anchorTomorrowWeight
                        )
                    }
                }

                // calculate first date when taking time is allowed
                val nextTakingTimeDate = findNextAllowedDate(tomorrow)
                // compare the first allowed date with tomorrow
                if (nextTakingTimeDate.isEqual(tomorrow)) {
                    // check if the difference is less than default notification time
                    val nextDateTakingTime = takingTime.toEpochMillis(nextTakingTimeDate)
                    val difference = nextDateTakingTime - referenceTime
                    if (difference < notificationSchedule) {
                        return DateResult(
                            utcDateTimeMillis = nextDateTakingTime,
                            eventType = WarfarinAlarmType.TODAY,
                            weekCode = warfarinSchedule.doseFor(nextTakingTimeDate.dayOfWeek)
                        )
                    }
                }

                // otherwise, get the first post time for the allowed date
                val tomorrowsTakingTime = takingTime.minusMinutes(notificationTimeInMinutes)
                // Dated as in the non-excluded path: on nextTakingTimeDate when the shifted value
                // is below takingTime, else the day before.
                val tomorrowsTakingTimeInMillis =
                    tomorrowsTakingTime.toEpochMillis(if (tomorrowsTakingTime < takingTime) nextTakingTimeDate else nextTakingTimeDate.minusDays(1))
                DateResult(
                    utcDateTimeMillis = tomorrowsTakingTimeInMillis,
                    eventType = WarfarinAlarmType.BEFORE,
                    weekCode = warfarinSchedule.doseFor(nextTakingTimeDate.dayOfWeek)
                )
            }
        }
    }
}
