/*
 * Checks the few-tablets switch, then posts a notification with two fixed resource strings under
 * the WARFARIN_COUNT code.
 */
package warfarincount

import app.data.source.ReminderDataSource
import app.result.DateInfo
import app.time.ResourceStrings
import com.medlinks.lantedex.R
import kotlinx.coroutines.CoroutineDispatcher
import notifyhelpers.NotificationIdGenerator
import position.InrNotificationCode
import warfarinnotify.WarfarinNotificationManager

/**
 * Posts the "warfarin running out" reminder while its switch in the settings is on.
 */
class WarfarinCountAlarmHandler(
    private val resources: ResourceStrings,
    private val notificationManager: WarfarinNotificationManager,
    private val notificationIdGenerator: NotificationIdGenerator,
    private val dateProvider: DateInfo,
    private val settings: ReminderDataSource,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    suspend fun handle(remaining: Float) {
        // Only a stored value equal to false returns early; any other value the getter gives lets
        // the notification go out.
        if (settings.getWarfarinCountNotificationActive() == false) return
        // Goes through the same showNotification call that the before and after warfarin reminders
        // use, under its own code.
        notificationManager.showNotification(
            resources.getString(R.string.warfarin_is_over),
            resources.getString(R.string.warfarin_left_notification_description),
            InrNotificationCode.WARFARIN_COUNT
        )
    }
}
