/*
 * Runs the mark-as-taken use case for the notification's Taken action in a new scope on the given
 * dispatcher, so onTaken returns at once.
 */
package inrange.libraries.notifications.warfarin

import app.notifications.actions.MarkWarfarinFromAlarm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import position.InrNotificationCode
import warfarinnotify.WarfarinNotificationManager

/**
 * Marks the dose of the last warfarin reminder taken, from the notification, then hides the notification.
 */
class WarfarinTakenHandler(
    private val warfarinTakenUseCase: MarkWarfarinFromAlarm,
    private val notificationManager: WarfarinNotificationManager,
    private val dispatcher: CoroutineDispatcher,
) {
    fun onTaken() {
        CoroutineScope(dispatcher).launch {
            warfarinTakenUseCase.executeSync(MarkWarfarinFromAlarm.Params(isTaken = true, fromNotification = true))
            // Runs only after executeSync returns, so the notification stays up while the dose is
            // marked, and a throwing executeSync leaves it shown.
            notificationManager.cancelNotification(InrNotificationCode.WARFARIN)
        }
    }
}
