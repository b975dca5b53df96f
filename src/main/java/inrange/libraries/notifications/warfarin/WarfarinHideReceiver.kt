/*
 * Cancels the WARFARIN notification when its Close action fires, after the receiver injects itself
 * on its first broadcast.
 */
package inrange.libraries.notifications.warfarin

import android.content.Context
import android.content.Intent
import app.receivers.ReceiverComponentI
import position.InrNotificationCode
import warfarinnotify.WarfarinNotificationManager

/**
 * The "Close" action of the on-time warfarin notification: hides it.
 */
class WarfarinHideReceiver : InjectedReceiver() {
    lateinit var notificationManager: WarfarinNotificationManager

    override fun inject(component: Any) = (component as ReceiverComponentI).injectWarfarinHideReceiver(this)

    override fun onReceive(context: Context, intent: Intent?) {
        injectOnce(context)
        // The intent is never read, so every broadcast to this receiver cancels the same
        // notification code.
        notificationManager.cancelNotification(InrNotificationCode.WARFARIN)
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
