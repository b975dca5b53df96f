package warfarinnotify

import alarm.DateResult
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import app.alerts.AndroidNotificationGateway
import app.alerts.NotificationGateway
import app.time.AppInitializer
import inrange.libraries.notifications.warfarin.WarfarinAlarmReceiver
import inrange.libraries.notifications.warfarin.WarfarinCountAlarmReceiver
import position.WarfarinAlarmType
import reboot.RebootIntentFactory

/**
 * The warfarin side of the reminders: posts the notifications through the Android gateway (which also
 * creates the channels at start-up) and arms or cancels the warfarin and few-tablets alarms.
 */
class WarfarinNotificationManager(
    private val context: Context,
    private val gateway: AndroidNotificationGateway = AndroidNotificationGateway(context),
) : NotificationGateway by gateway, AppInitializer {

    private val intentFactory = RebootIntentFactory(context)

    override fun initialize(app: Application) = gateway.initialize(app)

    /** Arms the next warfarin reminder; the action tells its kind, the extras its dose time and tablets. */
    fun setWarfarinAlarm(result: DateResult, minutesBefore: Long) {
        val intent = Intent(context, WarfarinAlarmReceiver::class.java)
            .setAction(result.eventType.actionName)
            .putExtra(WarfarinAlarmReceiver.TIME_EXTRA, result.utcDateTimeMillis)
            .putExtra(WarfarinAlarmReceiver.PILLS_EXTRA, result.weekCode)
            .putExtra(WarfarinAlarmReceiver.MINUTES_EXTRA, minutesBefore)
        setAlarm(result.utcDateTimeMillis, intent)
    }

    /** Cancels the pending warfarin reminder, whichever of the three kinds it is. */
    fun cancelWarfarinAlarm() {
        for (type in WarfarinAlarmType.values()) {
            cancel(Intent(context, WarfarinAlarmReceiver::class.java).setAction(type.actionName))
        }
    }

    /** Arms the "warfarin running out" reminder. */
    fun setCountAlarm(remaining: Float, timeMillis: Long) {
        val intent = Intent(context, WarfarinCountAlarmReceiver::class.java)
            .setAction(WarfarinCountAlarmReceiver.ACTION)
            .putExtra(WarfarinCountAlarmReceiver.COUNT_EXTRA, remaining)
        setAlarm(timeMillis, intent)
    }

    fun cancelCountAlarm() {
        cancel(Intent(context, WarfarinCountAlarmReceiver::class.java).setAction(WarfarinCountAlarmReceiver.ACTION))
    }

    fun canScheduleExactAlarms(): Boolean = canScheduleExactAlarms(context)

    private fun setAlarm(timeMillis: Long, intent: Intent) {
        val manager = ContextCompat.getSystemService(context, AlarmManager::class.java) ?: return
        setAlarm(context, manager, timeMillis, RebootIntentFactory.createPendingIntent(intentFactory, intent))
    }

    private fun cancel(intent: Intent) {
        val manager = ContextCompat.getSystemService(context, AlarmManager::class.java) ?: return
        manager.cancel(RebootIntentFactory.createPendingIntent(intentFactory, intent))
    }

    companion object {
        /** Exact alarms need the user's permission from API 31; without it the alarm may come a little late. */
        fun canScheduleExactAlarms(context: Context): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
            return ContextCompat.getSystemService(context, AlarmManager::class.java)?.canScheduleExactAlarms() == true
        }

        fun setAlarm(context: Context, manager: AlarmManager, timeMillis: Long, pendingIntent: android.app.PendingIntent) {
            if (canScheduleExactAlarms(context)) {
                manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
            } else {
                manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
            }
        }
    }
}
