package sync.updaters

import app.entities.WarfarinScheduleEntity
import dg.AlarmManager2
import e.UpdateHelper
import app.notifications.symptom.WarfarinScheduleWeek
import nf.TaskExecutor
import tg.UpdateApi
import app.datetime.DateTimeUtils
import app.data.ItemRepository

class UpdateWarfarinScheduleExecutor(
    private val api: UpdateApi,
    val warfarinRepository: ItemRepository,
    private val executor: TaskExecutor,
    private val mapper: UpdateHelper,
    private val alarmManager: AlarmManager2
) : SyncExecutor<Unit> {

    override suspend fun invoke(params: Unit) = updateSchedule()

    private suspend fun updateSchedule() {

        // This result is both the comparison baseline and oldAccount for the continuation; null
        // makes the continuation skip countItems.
        val oldSchedule = warfarinRepository.clearQueue()

        // updateTime is read as epoch milliseconds and each weekday takes the value of its DTO
        // field.
        val newSchedule = api.getWarfarinSchedule()
            .let { dto ->
                WarfarinScheduleEntity(
                    updateTime = DateTimeUtils.parseEpochMillis(dto.updateTime),
                    time = dto.time,
                    schedule = dto.schedule.let { schedule ->
                        WarfarinScheduleWeek(
                            monday = schedule.monday.value,
                            tuesday = schedule.tuesday.value,
                            wednesday = schedule.wednesday.value,
                            thursday = schedule.thursday.value,
                            friday = schedule.friday.value,
                            saturday = schedule.saturday.value,
                            sunday = schedule.sunday.value
                        )
                    },
                    creationDate = dto.creationDate
                )
            }

        // An equal schedule skips both the save and the alarm rescheduling.
        if (newSchedule != oldSchedule) {
            executor.execute {
                WarfarinScheduleUpdateContinuation(oldSchedule, this@UpdateWarfarinScheduleExecutor, newSchedule)
            }

            // Reschedules all alarms rather than one date, unlike the INR updater.
            alarmManager.rescheduleAlarms()
        }
    }
}
