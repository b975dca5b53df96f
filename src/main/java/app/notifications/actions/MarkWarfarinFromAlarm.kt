package app.notifications.actions

import app.domain.interactor.Interactor
import alarm.AlarmManager2
import app.analytics.AnalyticsUtils

class MarkWarfarinFromAlarm(private val markInteractor: SaveWarfarinMark,
                            private val alarmManager: AlarmManager2,
                            private val analyticsUtils: AnalyticsUtils) :
        Interactor<MarkWarfarinFromAlarm.Params>() {
    override suspend fun doWork(params: Params) {
        // With no pending alarm result, nothing is tracked or saved.
        val alarm = alarmManager.getAlarmResult() ?: return
        val pillsCount = alarm.second
        // Tracking runs before the save, so a mark is counted even if saving throws.
        analyticsUtils.logWarfarin(
                if (params.fromNotification) "notification" else "alarm_screen",
                pillsCount.toFloat()
        )
        markInteractor.executeSync(SaveWarfarinMark.Params(
                alarm.first,
                params.isTaken,
                pillsCount.toFloat(),
                false,
                false,
                false
        ))
    }

    data class Params(val isTaken: Boolean, val fromNotification: Boolean)
}
