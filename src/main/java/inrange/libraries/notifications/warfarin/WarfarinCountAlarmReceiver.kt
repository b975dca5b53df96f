/*
 * Forwards the warfarin count reminder to WarfarinCountAlarmHandler with the count from the
 * intent, launched on the handler's dispatcher once the receiver has injected itself.
 */
package inrange.libraries.notifications.warfarin

import android.content.Context
import android.content.Intent
import app.receivers.ReceiverComponentJ
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import warfarincount.WarfarinCountAlarmHandler

/**
 * The "warfarin running out" reminder went off.
 */
class WarfarinCountAlarmReceiver : InjectedReceiver() {
    lateinit var alarmHandler: WarfarinCountAlarmHandler

    override fun inject(component: Any) = (component as ReceiverComponentJ).injectWarfarinCountAlarmReceiver(this)

    override fun onReceive(context: Context, intent: Intent?) {
        injectOnce(context)
        // A null intent or any other action returns here, and this check is what lets intent be
        // used as non-null below.
        if (intent?.action != ACTION) return
        val handler = alarmHandler
        CoroutineScope(handler.dispatcher).launch {
            // A missing count extra arrives as 0f.
            handler.handle(intent.getFloatExtra(COUNT_EXTRA, 0f))
        }
    }

    companion object {
        const val ACTION = "WARFARIN_COUNT_ALARM_ACTION"
        const val COUNT_EXTRA = "WARFARIN_COUNT_EXTRA"
    }
}
