package notifyhelpers

import app.alerts.RequestCodeSeedSupplier

/**
 * Request codes for the PendingIntents the alarm handlers create, seeded once from the clock.
 */
class NotificationIdGenerator {
    private val random = RequestCodeSeedSupplier.INSTANCE.invoke()

    fun next(): Int = random.nextInt()
}
