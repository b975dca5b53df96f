package domain.notifications

import app.data.source.ReminderDataSource
import app.notifications.symptom.NotificationSettings

/**
 * The reminder switches and the minutes before the warfarin time, read from storage now.
 */
class GetNotificationSettings(private val storage: ReminderDataSource) {
    suspend fun doWork(): NotificationSettings = NotificationSettingsLoader(storage).loadSettings()
}
