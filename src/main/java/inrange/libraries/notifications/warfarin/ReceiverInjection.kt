package inrange.libraries.notifications.warfarin

import android.content.BroadcastReceiver
import android.content.Context
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/**
 * Base of the warfarin receivers: injects the receiver from the application component once, on its
 * first broadcast. A receiver whose dependencies are already set (injected = true) skips it.
 */
abstract class InjectedReceiver : BroadcastReceiver() {
    @Volatile
    @JvmField
    var injected = false

    protected abstract fun inject(component: Any)

    protected fun injectOnce(context: Context) {
        if (!injected) {
            synchronized(this) {
                if (!injected) {
                    inject(BroadcastReceiverComponentManager.generatedComponent(context))
                    injected = true
                }
            }
        }
    }
}
