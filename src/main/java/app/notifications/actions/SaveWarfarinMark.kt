/*
 * Records one warfarin dose mark and applies its effects to the tablet stock, analytics, the INR
 * suggestion date and alarms. doWork gets the planned dose for the mark's weekday through
 * getScheduleTablets and builds the mark. It then lowers the stored tablet count for a taken dose,
 * may log analysis and, for a past day, may move the INR suggestion date. The mark is saved and
 * alarms are refreshed last, so a missing-schedule error stores no mark.
 */
package app.notifications.actions

import notifications.doseFor
import app.domain.interactor.createMark
import app.domain.interactor.createInrSchedule
import app.domain.saveCount
import app.domain.setLastTime
import app.domain.updateSuggest
import app.analytics.AnalyticsUtils
import repository.InrScheduleRepository
import repository.WarfarinMarkRepository
import repository.WarfarinScheduleRepository
import app.data.source.CountDataSource
import app.data.source.LocalDateDataSource
import app.domain.interactor.DoseRecordFactory
import app.domain.interactor.Interactor
import app.notifications.symptom.WarfarinSchedule
import alarm.AlarmManager2
import app.result.DateInfo
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import kotlin.math.abs

class SaveWarfarinMark(
        private val warfarinScheduleRepository: WarfarinScheduleRepository,
        private val warfarinMarkRepository: WarfarinMarkRepository,
        private val inrScheduleRepository: InrScheduleRepository,
        private val countStorage: CountDataSource,
        private val scheduleSuggestStorage: LocalDateDataSource,
        private val alarmManager: AlarmManager2,
        private val modelSupplier: DoseRecordFactory,
        private val dtUtils: DateInfo,
        private val analyticsUtils: AnalyticsUtils)
    : Interactor<SaveWarfarinMark.Params>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Each flag turns on one optional step: needToHideNotification cancels the notification first,
     * needToAnalise allows analytics logging and needAutoUpdateSuggest allows the INR suggestion
     * update.
     */
    data class Params(val markTime: OffsetDateTime,
                      val isTaken: Boolean,
                      val pills: Float,
                      val needToAnalise: Boolean,
                      val needAutoUpdateSuggest: Boolean,
                      val needToHideNotification: Boolean)

    suspend override fun doWork(params: Params) {

        if (params.needToHideNotification)
            alarmManager.cancelNotification()

        val dayOfWeek = params.markTime.dayOfWeek
        /**
         * Throws when no schedule is stored, before the mark is built or saved; by then only the
         * notification may have been cancelled.
         */
        val currentSchedule = getScheduleTablets(dayOfWeek)
        val dose = modelSupplier.createMark(
                timeSeconds = params.markTime.toEpochSecond(),
                isTaken = params.isTaken,
                actualTabletsCount = params.pills,
                plannedTabletsCount = currentSchedule)

        if (params.isTaken) {
            val count = countStorage.getCount()

            // Only a known, non-negative stock of tablets is reduced by the taken pills
            count?.takeIf { it >= 0.0F }?.let { currentCount ->
                var remain = currentCount - params.pills
                // Clamped at zero: a stock of 3.0 with 5.0 pills taken stores 0.0, not -2.0.
                remain = if (remain >= 0.0F) remain else 0.0F
                countStorage.setCount(remain)
                countStorage.saveCount()

                // The existing alarm is always cancelled here, and a new one is scheduled only
                // when fewer than 10 tablets remain. It is stamped with the current epoch millis,
                // which are also stored as the last time.
                alarmManager.cancelAlarm()
                if (remain < 10.0F) {
                    val lastTime = dtUtils.getEpochMillis()
                    countStorage.setLastTime(lastTime)
                    alarmManager.scheduleAlarm(remain, lastTime)
                }
            }
        }

        /**
         * Exact float comparison, so any difference from the planned dose, however small, is
         * logged when analysis is requested.
         */
        if (params.needToAnalise && params.isTaken && params.pills != currentSchedule)
            analyticsUtils.logAnalysis()

        if (params.needAutoUpdateSuggest) {
            val markDate: LocalDate = params.markTime.toLocalDate()
            val today = dtUtils.getDate()
            // Only marks dated before today can change the suggestion; a mark for today or later
            // skips this block.
            if (markDate.isBefore(today)) {
                val schedule = warfarinScheduleRepository
                // A taken dose triggers a new INR suggestion only when it differs from the schedule by more than 14%
                val needUpdate = !params.isTaken
                        || (params.pills != currentSchedule
                        && abs(params.pills - currentSchedule) > currentSchedule * 0.14)

                if (needUpdate) {
                    var lastInrDate = inrScheduleRepository.getLastInrSchedule()?.date
                    // With no INR schedule stored yet, one is created and saved for today, so the
                    // comparison below has a date to use.
                    if (lastInrDate == null) {
                        val date = modelSupplier.createInrSchedule(today, false)
                        inrScheduleRepository.saveSchedule(date, false)
                        lastInrDate = today
                    }

                    val inrSuggestDate = today.plusDays(7)
                    // The suggestion moves to a week from today only if that is after the last INR
                    // date. A last INR date further out leaves the suggestion unchanged.
                    if (inrSuggestDate.isAfter(lastInrDate))
                        scheduleSuggestStorage.updateSuggest(inrSuggestDate)
                }
            }
        }

        /**
         * The mark is saved with update = true only after all side effects; alarms are then
         * refreshed.
         */
        warfarinMarkRepository.saveMark(dose, update = true)
        alarmManager.updateAlarms()
    }

    /**
     * Returns the planned tablets for the weekday from the stored weekly schedule, and throws
     * IllegalArgumentException when no schedule is stored.
     */
    suspend fun getScheduleTablets(dayOfWeek: DayOfWeek): Float {
        val schedule: WarfarinSchedule
                = warfarinScheduleRepository.getSchedule()
                ?: throw IllegalArgumentException("Schedule can't be null!")

        return schedule.week.doseFor(dayOfWeek)
    }
}
