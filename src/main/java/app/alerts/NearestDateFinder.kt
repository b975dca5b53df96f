package app.alerts

import app.notifications.symptom.NotificationSettings
import app.notifications.symptom.WarfarinScheduleWeek
import notifications.doseFor
import org.threeten.bp.LocalDate
import position.WarfarinAlarmType
import time.LocalTimeValue
import time.MarkTime

object NearestDateFinder {
    /**
     * Candidates are tried in a fixed order: tomorrow's wrapped "before" reminder, then today's
     * after, on-time and before reminders, then yesterday's, latest first. The first one strictly
     * before from (the last reminder that went off) wins, and null means none qualified.
     */
    suspend fun findNearestDate(
        from: MarkTime,
        weeklySchedule: WarfarinScheduleWeek,
        getSchedule: suspend (LocalDate) -> Boolean,
        `when`: LocalTimeValue,
        settings: NotificationSettings
    ): Triple<MarkTime, WarfarinAlarmType, Float>? {
        if (!settings.anyWarfarinEnabled) return null
        val checkDate: LocalDate = from.toLocalDate()
        val prevDate: LocalDate = checkDate.minusDays(1)
        val nextDate: LocalDate = checkDate.plusDays(1)

        // The returned dose is the one for the day the reminder belongs to, which can differ from
        // the day it fires on.
        val warfarinSchedule: Float = weeklySchedule.doseFor(checkDate.dayOfWeek)
        val beforeSchedule: Float = weeklySchedule.doseFor(prevDate.dayOfWeek)
        val afterSchedule: Float = weeklySchedule.doseFor(nextDate.dayOfWeek)

        // A "before" reminder for tomorrow's dose that wrapped past midnight falls on today
        if (!getSchedule(nextDate) && settings.warfarinBeforeEnable) {
            val nextLimit = `when`.minusMinutes(settings.beforeWarfarinMinutes)
            // Kept only when subtracting wrapped past midnight. For example, 00:10 minus 30
            // minutes gives 23:40, which is later than 00:10.
            val nextTime: LocalTimeValue? = nextLimit.takeIf { it.toLocalTime().toSecondOfDay() > `when`.toLocalTime().toSecondOfDay() }
            if (nextTime != null) {
                val dateTime: MarkTime = nextTime.atDate(checkDate)
                // The check is strict, so a reminder exactly at from is skipped.
                val date = if (dateTime.isBefore(from)) dateTime else null
                if (date != null) return Triple(date, WarfarinAlarmType.BEFORE, afterSchedule)
            }
        }

        // When getSchedule reports true for today, no reminder for today or yesterday is looked
        // for.
        if (getSchedule(checkDate)) return null
        if (settings.warfarinAfterEnable) {
            val nextLimit = `when`.plusHours(4)
            val nextTime: LocalTimeValue? = nextLimit.takeIf { it.toLocalTime().toSecondOfDay() > `when`.toLocalTime().toSecondOfDay() }
            if (nextTime != null) {
                val dateTime: MarkTime = nextTime.atDate(checkDate)
                val date = if (dateTime.isBefore(from)) dateTime else null
                if (date != null) return Triple(date, WarfarinAlarmType.AFTER, warfarinSchedule)
            }
        }
        if (settings.warfarinInTimeEnable) {
            val dateTime: MarkTime = `when`.atDate(checkDate)
            val date = if (dateTime.isBefore(from)) dateTime else null
            if (date != null) return Triple(date, WarfarinAlarmType.TODAY, warfarinSchedule)
        }
        if (settings.warfarinBeforeEnable) {
            val previous = `when`.minusMinutes(settings.beforeWarfarinMinutes)
            // When the reminder did not stay before the dose time it belongs to the previous day
            val previousDate: LocalDate = if (previous.isBefore(`when`)) checkDate else checkDate.minusDays(1)
            val previousTime: MarkTime = previous.atDate(previousDate)
            val date = if (previousTime.isBefore(from)) previousTime else null
            if (date != null) return Triple(date, WarfarinAlarmType.BEFORE, warfarinSchedule)
        }

        // Yesterday's reminders are only considered while getSchedule reports false for yesterday.
        if (getSchedule(prevDate)) return null
        val dateTest: LocalDate = checkDate.minusDays(1)
        if (settings.warfarinAfterEnable) {
            val next = `when`.plusHours(4)
            // An "after" reminder for yesterday's dose that wrapped past midnight falls on today
            val nextTime: MarkTime = next.atDate(if (next.isBefore(`when`)) checkDate else dateTest)
            val date = if (nextTime.isBefore(from)) nextTime else null
            if (date != null) return Triple(date, WarfarinAlarmType.AFTER, beforeSchedule)
        }
        if (settings.warfarinInTimeEnable) {
            val dateTime: MarkTime = `when`.atDate(dateTest)
            return Triple(dateTime, WarfarinAlarmType.TODAY, beforeSchedule)
        }
        return null
    }
}
