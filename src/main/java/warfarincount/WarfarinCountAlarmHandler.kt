package warfarincount

import app.result.DateInfo
import app.time.ResourceStrings
import com.medlinks.lantedex.R
import notifyhelpers.NotificationIdGenerator
import position.InrNotificationCode
import warfarinnotify.WarfarinNotificationManager

/**
 * Posts the "warfarin running out" reminder.
 */
class WarfarinCountAlarmHandler(
    private val resources: ResourceStrings,
    private val notificationManager: WarfarinNotificationManager,
    private val notificationIdGenerator: NotificationIdGenerator,
    private val dateProvider: DateInfo,
) {
    fun handle(remaining: Float) {
        notificationManager.showNotification(
            resources.getString(R.string.warfarin_is_over),
            resources.getString(R.string.warfarin_left_notification_description),
            InrNotificationCode.WARFARIN_COUNT
        )
    }
}
