package domain.notifications

import app.data.source.ReminderDataSource
import app.notifications.symptom.NotificationSettings
import interactor.SuspendInteractor

class NotificationSettingsLoader(
	val storage: ReminderDataSource
) : SuspendInteractor<NotificationSettings>() {

	/**
	 * Only used as the fallback lead time: 60 minutes when storage fails.
	 */
	val cacheTimeout: Long = 60L

	// Any storage failure falls back to everything enabled.
	suspend fun loadSettings(): NotificationSettings = runCatching {
		NotificationSettings(
			warfarinBeforeEnabled = storage.warfarinBeforeEnable(),
			warfarinInTimeEnabled = storage.warfarinInTimeEnable(),
			warfarinAfterEnabled = storage.warfarinAfterEnable(),
			warfarinCountdownEnabled = storage.warfarinCountEnable(),
			anyWarfarinEnabled = storage.anyWarfarinEnabled(),
			beforeWarfarinMinutes = storage.beforeWarfarinMinutes()
		)
	}.getOrElse {
		// Every reminder is on here, so a read error never silences one.
		NotificationSettings(
			warfarinBeforeEnabled = true,
			warfarinInTimeEnabled = true,
			warfarinAfterEnabled = true,
			warfarinCountdownEnabled = true,
			anyWarfarinEnabled = true,
			beforeWarfarinMinutes = cacheTimeout
		)
	}

	/**
	 * Input is ignored; each call reads storage again.
	 */
	override suspend fun execute(input: Nothing?): NotificationSettings = loadSettings()
}
