/*
 * On a reboot broadcast, the base receiver handles the intent first. Alarm setup and restore then
 * run in order inside one coroutine on the injected IO dispatcher.
 */
package inrange.libraries.notifications

import alarm.AlarmManager2
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reboot.RebootReceiverBase

class RebootReceiver : RebootReceiverBase() {
    @Inject
    lateinit var alarmManager: AlarmManager2

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The scope is new and not tied to the receiver, so onReceive returns before setup and
        // restore finish.
        CoroutineScope(ioDispatcher).launch {
            alarmManager.setup(null)
            alarmManager.restore()
        }
    }
}
