package app.utils

import app.base.ResultInteractor
import app.interactor.DeviceInfoLogger
import app.notifications.symptom.DeviceInfoReport
import app.notifications.symptom.NotificationSettings
import domain.notifications.NotificationSettingsLoader

/** The device and alarm report, built now. */
@Suppress("UNCHECKED_CAST")
suspend fun DeviceInfoLogger.awaitValue(): DeviceInfoReport =
    (this as ResultInteractor<Any?>).execute(Unit) as DeviceInfoReport

/** The notification settings as stored. */
suspend fun NotificationSettingsLoader.awaitValue(): NotificationSettings = execute(null)
