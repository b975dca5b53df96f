/*
 * Forwards a fired warfarin reminder to WarfarinAlarmHandler: the receiver injects itself on its
 * first broadcast, reads the action and three extras from the intent, and hands them to the
 * handler on the handler's own dispatcher.
 */
package inrange.libraries.notifications.warfarin

import android.content.Context
import android.content.Intent
import app.receivers.ReceiverComponentH
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import warfarinalarm.WarfarinAlarmHandler

/**
 * A warfarin reminder went off (before, on time or after the taking time).
 */
class WarfarinAlarmReceiver : InjectedReceiver() {
    lateinit var alarmHandler: WarfarinAlarmHandler

    override fun inject(component: Any) = (component as ReceiverComponentH).injectWarfarinAlarmReceiver(this)

    override fun onReceive(context: Context, intent: Intent?) {
        // Sets alarmHandler; reading the lateinit field before this call would throw.
        injectOnce(context)
        val action = intent?.action ?: return
        // Intents without an action stop at the line above; any missing extra reads as zero here
        // and in the two lines below.
        val time = intent.getLongExtra(TIME_EXTRA, 0L)
        val pills = intent.getFloatExtra(PILLS_EXTRA, 0f)
        val minutesBefore = intent.getLongExtra(MINUTES_EXTRA, 0L)
        val handler = alarmHandler
        CoroutineScope(handler.dispatcher).launch {
            handler.handle(action, time, pills, minutesBefore)
        }
    }

    companion object {
        const val TIME_EXTRA = "WARFARIN_ALARM_TIME_EXTRA"
        const val PILLS_EXTRA = "WARFARIN_ALARM_PILLS_EXTRA"
        const val MINUTES_EXTRA = "WARFARIN_ALARM_MINUTES_EXTRA"
    }
}
