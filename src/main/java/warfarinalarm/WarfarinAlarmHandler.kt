/*
 * Picks the reminder kind from the fired action and builds its text from the tablets and the
 * minutes. It then posts that text under the app name, with one notification code per kind, and
 * has the next warfarin reminder armed.
 */
package warfarinalarm

import alarm.AlarmManager2
import app.result.DateInfo
import app.time.ResourceStrings
import com.medlinks.lantedex.R
import kotlinx.coroutines.CoroutineDispatcher
import notifyhelpers.NotificationIdGenerator
import position.InrNotificationCode
import position.WarfarinAlarmType
import warfarinnotify.WarfarinNotificationManager
import kotlin.math.abs

/**
 * Handles a fired warfarin reminder: posts it (the on-time one on the urgent channel, with the full-screen
 * alarm and the "Taken"/"Close" actions) and arms the next one.
 */
class WarfarinAlarmHandler(
    private val resources: ResourceStrings,
    @JvmField val dispatcher: CoroutineDispatcher,
    private val notificationIdGenerator: NotificationIdGenerator,
    private val reminders: AlarmManager2,
    private val notificationManager: WarfarinNotificationManager,
    private val dateProvider: DateInfo,
) {

    suspend fun handle(action: String, time: Long, pills: Float, minutesBefore: Long) {
        // An action that matches no WarfarinAlarmType returns here, so nothing is posted and
        // nothing is rescheduled.
        val type = WarfarinAlarmType.values().firstOrNull { it.actionName == action } ?: return
        // The minutes are passed without their sign, so -30 and 30 both give 30 in the text.
        val text = type.formatMessage(resources, pills, abs(minutesBefore)).toString()
        val title = resources.getString(R.string.app_name)
        when (type) {
            WarfarinAlarmType.BEFORE -> notificationManager.showNotification(title, text, InrNotificationCode.WARFARIN_PREV)
            // Only the on-time kind passes the dose time and tablets on, for the timed
            // notification.
            WarfarinAlarmType.TODAY ->
                notificationManager.showTimedNotification(title, text, pills, time, InrNotificationCode.WARFARIN)
            WarfarinAlarmType.AFTER -> notificationManager.showNotification(title, text, InrNotificationCode.WARFARIN_AFTER)
        }
        reminders.rescheduleWarfarin()
    }
}
