package app.schedule

import alarm.AlarmManager2
import app.analytics.AnalyticsUtils
import app.data.source.SettingsDataSource
import app.domain.interactor.Interactor
import app.notifications.symptom.WarfarinScheduleWeek
import app.result.DateInfo
import org.threeten.bp.OffsetTime
import repository.WarfarinScheduleRepository

/**
 * Saves the warfarin schedule: the taking time and the tablets of each weekday. A schedule that
 * differs from the stored one (or any schedule with isForce) is a new prescription: the "go to
 * the doctor" flag is cleared and the warfarin reminders are planned again from it.
 */
class SaveWarfarinSchedule(
    private val repository: WarfarinScheduleRepository,
    private val settings: SettingsDataSource,
    private val alarms: AlarmManager2,
    private val dtUtils: DateInfo,
    private val analytics: AnalyticsUtils
) : Interactor<SaveWarfarinSchedule.Params>() {

    override suspend fun doWork(params: Params) {
        // The time is kept in the offset of now, as the reminders read it.
        val time = params.time.withOffsetSameInstant(dtUtils.offset)
        // The repository's flag asks for the upload (schedules_sync and the sync work): a schedule the
        // user saves always goes to the backend.
        if (repository.save(time, params.week, true) || params.isForce) {
            settings.setNeedToDoctor(false)
            alarms.rescheduleWarfarin()
            analytics.logWarfarinChanges()
        }
    }

    data class Params(val time: OffsetTime, val week: WarfarinScheduleWeek, val isForce: Boolean = false)
}
