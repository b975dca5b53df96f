package reminders

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import position.InAlarmAction

/**
 * When the INR reminders for a measurement on nextDate go off (epoch millis): two days and one
 * day before in the evening, on the day in the morning, and the day after at noon. Times not
 * after nowMillis are left out.
 */
fun inrReminderTimes(nextDate: LocalDate, offset: ZoneOffset, nowMillis: Long): Map<InAlarmAction, Long> =
    linkedMapOf(
        InAlarmAction.IN_TWO_DAYS to nextDate.minusDays(2).atTime(beforeInrTime),
        InAlarmAction.IN_ONE_DAY to nextDate.minusDays(1).atTime(beforeInrTime),
        InAlarmAction.IN_DAY to nextDate.atTime(todayInrTime),
        InAlarmAction.AFTER to nextDate.plusDays(1).atTime(afterInrTime),
    ).mapValues { it.value.toInstant(offset).toEpochMilli() }.filterValues { it > nowMillis }
