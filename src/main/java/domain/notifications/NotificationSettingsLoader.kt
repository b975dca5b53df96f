/*
 * Reads the reminder switches and minutes from storage into one settings value, which execute
 * returns while ignoring its input.
 */
package domain.notifications

import app.data.source.ReminderDataSource
import app.notifications.symptom.NotificationSettings
import interactor.SuspendInteractor

class NotificationSettingsLoader(
	val storage: ReminderDataSource
) : SuspendInteractor<NotificationSettings>() {

	val cacheTimeout: Long = 60L

	// Any storage failure falls back to everything enabled.
	suspend fun loadSettings(): NotificationSettings = runCatching {
		// Arguments go in the order before, on time, after, INR, few tablets, minutes.
		NotificationSettings(
			storage.warfarinBeforeEnable(),
			storage.warfarinInTimeEnable(),
			storage.warfarinAfterEnable(),
			storage.inrEnable(),
			storage.warfarinCountEnable(),
			storage.beforeWarfarinMinutes()
		)
	}.getOrElse {
		// The minutes come from cacheTimeout, so the fallback warns 60 minutes before.
		NotificationSettings(
			true,
			true,
			true,
			true,
			true,
			cacheTimeout
		)
	}

	override suspend fun execute(input: Nothing?): NotificationSettings = loadSettings()
}
