package alarms

import alarm.AlarmManager2
import app.result.DateInfo
import app.time.ResourceStrings
import com.medlinks.lantedex.R
import kotlinx.coroutines.CoroutineDispatcher
import notifyhelpers.NotificationIdGenerator
import org.threeten.bp.LocalDate
import position.InAlarmAction
import position.InrNotificationCode
import warfarinnotify.WarfarinNotificationManager

/**
 * Handles a fired INR measurement reminder: posts its text (two days before, the day before, on the day,
 * or the day after when nothing was measured) and arms the next reminder for the measurement date.
 */
class AlarmManagerWrapper(
    @JvmField val dispatcher: CoroutineDispatcher,
    private val reminders: AlarmManager2,
    private val notificationIdGenerator: NotificationIdGenerator,
    private val notificationManager: WarfarinNotificationManager,
    private val resources: ResourceStrings,
    private val dateProvider: DateInfo,
) {

    suspend fun handle(time: Long, action: String, nextMeasureTime: String, isMeasureExists: Boolean) {
        val alarmAction = InAlarmAction.values().firstOrNull { it.actionName == action } ?: return
        val text = when (alarmAction) {
            InAlarmAction.IN_TWO_DAYS -> R.string.after_2_days_you_need_to_measure_inr
            InAlarmAction.IN_ONE_DAY -> R.string.tomorrow_measure_inr
            InAlarmAction.IN_DAY -> R.string.measure_inr_today
            // The day after is only worth a reminder when the measurement was missed.
            InAlarmAction.AFTER -> if (isMeasureExists) null else R.string.you_planned_to_measure_inr_yesterday
        }
        if (text != null) {
            notificationManager.showNotification(
                resources.getString(R.string.app_name),
                resources.getString(text),
                InrNotificationCode.INR_NEXT_DATE
            )
        }
        reminders.setNextAlarm(LocalDate.parse(nextMeasureTime))
    }
}
