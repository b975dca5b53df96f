package inrange.libraries.notifications.warfarin

import android.content.Context
import android.content.Intent
import app.receivers.ReceiverComponentG

/**
 * The "Taken" action of the on-time warfarin notification: marks the dose taken and hides it.
 */
class WarfarinTakenReceiver : InjectedReceiver() {
    lateinit var warfarinTakenHandler: WarfarinTakenHandler

    override fun inject(component: Any) = (component as ReceiverComponentG).injectWarfarinTakenReceiver(this)

    override fun onReceive(context: Context, intent: Intent?) {
        injectOnce(context)
        warfarinTakenHandler.onTaken()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
