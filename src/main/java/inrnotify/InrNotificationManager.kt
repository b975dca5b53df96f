/*
 * Arms and cancels the INR measurement reminders through the system alarm service. Each
 * InAlarmAction becomes an explicit broadcast to InrAlarmReceiver that carries the alarm time, the
 * next measurement date and whether a value is already saved. Cancelling goes through the
 * receiver's canceller under the same action name, and both paths use the one RebootIntentFactory
 * built for this context.
 */
package inrnotify

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import inrange.libraries.notifications.inr.InrAlarmReceiver
import org.threeten.bp.LocalDate
import position.InAlarmAction
import reboot.RebootIntentFactory
import warfarinnotify.WarfarinNotificationManager

/**
 * Arms and cancels the INR measurement reminders (two days, one day before, on the day, the day after).
 */
class InrNotificationManager(private val context: Context) {

    private val intentFactory = RebootIntentFactory(context)

    fun setAlarm(action: InAlarmAction, timeMillis: Long, nextMeasureDate: LocalDate, isMeasureExists: Boolean) {
        // With no alarm service, the reminder is skipped silently.
        val manager = ContextCompat.getSystemService(context, AlarmManager::class.java) ?: return
        // Android matches pending intents by action and component, not by extras, so the action
        // name is what keeps the reminders apart. The date travels as its ISO yyyy-MM-dd text.
        val intent = Intent(context, InrAlarmReceiver::class.java)
            .setAction(action.actionName)
            .putExtra("INR_ALARM__TIME_EXTRA", timeMillis)
            .putExtra("NEXT_MEASURE_TIME_EXTRA", nextMeasureDate.toString())
            .putExtra("IS_MEASURE_EXISTS", isMeasureExists)
        WarfarinNotificationManager.setAlarm(
            context, manager, timeMillis, RebootIntentFactory.createPendingIntent(intentFactory, intent)
        )
    }

    fun cancelAlarm(action: InAlarmAction) {
        InrAlarmReceiver.AlarmCanceller.cancelAlarm(action.actionName, intentFactory)
    }

    fun cancelAll() {
        for (action in InAlarmAction.values()) cancelAlarm(action)
    }
}
