/*
 * Gives each reminder switch a suspending getter, a setter and an observing Flow, plus the same
 * trio for the minutes before the warfarin time. Switch values are nullable Booleans, so readers
 * decide what null means.
 */
package app.data.source

import kotlinx.coroutines.flow.Flow

/**
 * The reminder switches and the minutes before the warfarin time (WarfarinNotificationSettings);
 * every switch is on until set.
 */
interface ReminderDataSource {
    /**
     * Getters may return null, but setters take a plain Boolean, so null cannot be stored back.
     */
    suspend fun getWarfarinAfterNotificationActive(): Boolean?

    fun observeInrNotificationActive(): Flow<Boolean?>

    suspend fun setInrNotificationActive(active: Boolean)

    suspend fun setBeforeWarfarinMinutes(minutes: Long)

    suspend fun getWarfarinNotificationActive(): Boolean?

    suspend fun getInrNotificationActive(): Boolean?

    suspend fun getWarfarinBeforeNotificationActive(): Boolean?

    fun observeWarfarinBeforeNotificationActive(): Flow<Boolean?>

    suspend fun getWarfarinCountNotificationActive(): Boolean?

    suspend fun setWarfarinBeforeNotificationActive(active: Boolean)

    /**
     * Unlike the switches, this is a non-null Long: this getter and observeBeforeWarfarinMinutes
     * always yield a number, even when none was set.
     */
    suspend fun getBeforeWarfarinMinutes(): Long

    fun observeWarfarinNotificationActive(): Flow<Boolean?>

    fun observeWarfarinCountNotificationActive(): Flow<Boolean?>

    suspend fun setWarfarinNotificationActive(active: Boolean)

    fun observeWarfarinAfterNotificationActive(): Flow<Boolean?>

    suspend fun setWarfarinCountNotificationActive(active: Boolean)

    suspend fun setWarfarinAfterNotificationActive(active: Boolean)

    fun observeBeforeWarfarinMinutes(): Flow<Long>
}
