/*
 * Saves a count through the storage source, and counts of 10 or more first trigger a storage sync
 * and an alarm before the save.
 */
package domain.warfarin

import alarm.AlarmManager2
import app.data.source.CountDataSource
import app.domain.interactor.Interactor

class SaveWarfarinCount constructor(
    private val storage: CountDataSource,
    private val alarmManager: AlarmManager2
) : Interactor<SaveWarfarinCount.Params>() {
    override suspend fun doWork(params: Params) {
        // The bound is inclusive: 10f syncs and schedules, while 9.9f is only saved.
        if (params.count >= 10f) {
            storage.sync()
            alarmManager.scheduleAlarm()
        }
        storage.saveCount(params.count)
    }


    data class Params(val count: Float)
}
