/*
 * Syncs one INR schedule by comparing the value returned by scheduleRepository.clearSettings with
 * a schedule fetched from the API. The API data is mapped to an entity, and any non-zero offered
 * value becomes true. Only a schedule that differs by != is written, through
 * InrScheduleUpdateContinuation inside the task executor. After that call returns, the alarm is
 * rescheduled for the new date, and an equal schedule causes neither step.
 */
package sync.updaters

import app.entities.InrScheduleEntity
import alarm.AlarmManager2
import shared.DateTimeHelper as UpdateHelper
import data.TransactionRunner as TaskExecutor
import org.threeten.bp.LocalDate
import syncapi.SyncApi as UpdateApi
import app.datetime.DateTimeUtils
import app.data.SettingRepository

class UpdateInrScheduleExecutor(
    private val api: UpdateApi,
    private val executor: TaskExecutor,
    val scheduleRepository: SettingRepository,
    private val mapper: UpdateHelper,
    private val alarmManager: AlarmManager2
): SyncExecutor<Unit> {

    override suspend fun execute(params: Unit) = updateSchedule()

    private suspend fun updateSchedule() {
        scheduleRepository.clearSettings()
            .let { oldSchedule ->
                api.getInrSchedule()
                    .let { dto ->
                        InrScheduleEntity(
                            DateTimeUtils.parseEpochMillis(dto.updateTime),
                            dto.date,
                            dto.offered != 0
                        )
                    }
                    .takeIf { it != oldSchedule }
                    ?.also { newSchedule ->
                        executor.execute {
                            // Passes this executor so the continuation can reach
                            // scheduleRepository.
                            InrScheduleUpdateContinuation(oldSchedule, this@UpdateInrScheduleExecutor, newSchedule)
                        }
                        // LocalDate.parse accepts ISO year-month-day text and throws on any other
                        // format.
                        alarmManager.rescheduleAlarm(LocalDate.parse(newSchedule.date))
                    }
            }
    }
}
