/*
 * Syncs the warfarin schedule by taking the value from warfarinRepository.clearQueue as the old
 * schedule. The API response is mapped into an entity with a parsed update time and a
 * Monday-to-Sunday week of tablet counts, built positionally in that order. Only if the two differ
 * by != does WarfarinScheduleUpdateContinuation run inside the task executor, followed by
 * rescheduleAlarms. Equal schedules cause no write and no reschedule.
 */
package sync.updaters

import app.entities.WarfarinScheduleEntity
import alarm.AlarmManager2
import shared.DateTimeHelper as UpdateHelper
import app.notifications.symptom.WarfarinScheduleWeek
import app.notifications.symptom.TabletsCount
import data.TransactionRunner as TaskExecutor
import syncapi.SyncApi as UpdateApi
import app.datetime.DateTimeUtils
import app.data.ItemRepository

class UpdateWarfarinScheduleExecutor(
    private val api: UpdateApi,
    val warfarinRepository: ItemRepository,
    private val executor: TaskExecutor,
    private val mapper: UpdateHelper,
    private val alarmManager: AlarmManager2
) : SyncExecutor<Unit> {

    override suspend fun execute(params: Unit) = updateSchedule()

    private suspend fun updateSchedule() {

        // Captured before the API call and handed to the continuation, which uses its nullness to
        // decide whether countItems runs first.
        val oldSchedule = warfarinRepository.clearQueue()

        val newSchedule = api.getWarfarinSchedule()
            .let { dto ->
                WarfarinScheduleEntity(
                    timestamp = DateTimeUtils.parseEpochMillis(dto.updateTime),
                    time = dto.time,
                    schedule = dto.schedule.let { schedule ->
                        WarfarinScheduleWeek(
                            TabletsCount(schedule.monday.tabletsCount),
                            TabletsCount(schedule.tuesday.tabletsCount),
                            TabletsCount(schedule.wednesday.tabletsCount),
                            TabletsCount(schedule.thursday.tabletsCount),
                            TabletsCount(schedule.friday.tabletsCount),
                            TabletsCount(schedule.saturday.tabletsCount),
                            TabletsCount(schedule.sunday.tabletsCount)
                        )
                    },
                    creationDate = dto.creationDate
                )
            }

        if (newSchedule != oldSchedule) {
            executor.execute {
                WarfarinScheduleUpdateContinuation(oldSchedule, this@UpdateWarfarinScheduleExecutor, newSchedule)
            }

            // Runs only after executor.execute returns, so alarms are rescheduled once the
            // continuation call has finished.
            alarmManager.rescheduleAlarms()
        }
    }
}
