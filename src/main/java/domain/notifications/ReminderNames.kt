/*
 * Wraps the reminder store's getters, setters and flows under the names the settings use cases
 * use. Each switch read turns a stored null into true, and the read-prefixed names go through the
 * enable readers, so that default lives in one place.
 */
package domain.notifications

import app.data.source.ReminderDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The names the notification-settings use cases call the reminder switches by; a switch never
// set is on.

suspend fun ReminderDataSource.warfarinBeforeEnable(): Boolean = getWarfarinBeforeNotificationActive() ?: true

suspend fun ReminderDataSource.warfarinInTimeEnable(): Boolean = getWarfarinNotificationActive() ?: true

suspend fun ReminderDataSource.warfarinAfterEnable(): Boolean = getWarfarinAfterNotificationActive() ?: true

suspend fun ReminderDataSource.warfarinCountEnable(): Boolean = getWarfarinCountNotificationActive() ?: true

suspend fun ReminderDataSource.inrEnable(): Boolean = getInrNotificationActive() ?: true

/**
 * The minutes are passed on as stored, with no default of their own, unlike the switches.
 */
suspend fun ReminderDataSource.beforeWarfarinMinutes(): Long = getBeforeWarfarinMinutes()

/**
 * These delegate to the enable readers above, which apply the null default; readWarfarinEnabled
 * reads the before-time switch.
 */
suspend fun ReminderDataSource.readWarfarinEnabled(): Boolean = warfarinBeforeEnable()

suspend fun ReminderDataSource.readWarfarinInTimeEnabled(): Boolean = warfarinInTimeEnable()

suspend fun ReminderDataSource.readWarfarinAfterEnabled(): Boolean = warfarinAfterEnable()

suspend fun ReminderDataSource.readWarfarinCountEnabled(): Boolean = warfarinCountEnable()

suspend fun ReminderDataSource.readInrMeasureEnabled(): Boolean = inrEnable()

/**
 * Each save writes the value as given; only a stored false turns a switch off.
 */
suspend fun ReminderDataSource.saveWarfarinBeforeMinutes(minutes: Long) = setBeforeWarfarinMinutes(minutes)

suspend fun ReminderDataSource.saveWarfarinBeforeEnabled(enabled: Boolean) = setWarfarinBeforeNotificationActive(enabled)

suspend fun ReminderDataSource.saveWarfarinInTimeEnabled(enabled: Boolean) = setWarfarinNotificationActive(enabled)

suspend fun ReminderDataSource.saveWarfarinAfterEnabled(enabled: Boolean) = setWarfarinAfterNotificationActive(enabled)

suspend fun ReminderDataSource.saveWarfarinCountEnabled(enabled: Boolean) = setWarfarinCountNotificationActive(enabled)

suspend fun ReminderDataSource.saveInrMeasureEnabled(enabled: Boolean) = setInrNotificationActive(enabled)

/**
 * The flows apply the same default to each emission: an emitted null reaches collectors as true.
 */
fun ReminderDataSource.observeWarfarinBeforeEnable(): Flow<Boolean> = observeWarfarinBeforeNotificationActive().map { it ?: true }

fun ReminderDataSource.observeWarfarinInTimeEnable(): Flow<Boolean> = observeWarfarinNotificationActive().map { it ?: true }

fun ReminderDataSource.observeWarfarinAfterEnable(): Flow<Boolean> = observeWarfarinAfterNotificationActive().map { it ?: true }

fun ReminderDataSource.observeWarfarinCountEnable(): Flow<Boolean> = observeWarfarinCountNotificationActive().map { it ?: true }

fun ReminderDataSource.observeInrEnable(): Flow<Boolean> = observeInrNotificationActive().map { it ?: true }
