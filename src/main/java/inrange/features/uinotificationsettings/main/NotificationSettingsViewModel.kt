package inrange.features.uinotificationsettings.main

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.medlinks.lantedex.R
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.awaitCurrent
import formatters.timeFormatter
import app.interactor.DeviceInfoLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import app.compat.model.RegDiagnosisMapper
import domain.notifications.SaveNotificationSettings
import domain.notifications.StoredNotificationSettingsUseCase
import app.reminder.ReminderViewState
import app.reminder.SettingsTarget
import app.schedule.WarfarinScheduleUseCase

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val settingsSource: DeviceInfoLogger,
    storedSettings: StoredNotificationSettingsUseCase,
    warfarinSchedule: WarfarinScheduleUseCase,
    private val scheduleRepository: SaveNotificationSettings,
    private val stringResolver: RegDiagnosisMapper,
) : BaseViewModel<SettingsTarget>() {

    /**
     * Recomputed whenever either the stored settings or the schedule time emits. Each pass
     * suspends on awaitCurrent until a current user is available.
     */
    val state = combine(
        storedSettings.observe(),
        warfarinSchedule.observe()
    ) { notificationSettings, warfarinScheduleTime ->
        val user = settingsSource.awaitCurrent()
        // This block runs only once the LiveData has an active observer, after construction. By
        // then the initializer of mode below has already run and cannot overwrite the value set
        // here.
        mode = user.profile.mode

        // infoVisible is false only when the latest user's mode is 4.
        ReminderViewState(
            infoVisible = mode != 4,
            alertEnabled = notificationSettings.alertEnabled,
            alertOffsetMinutes = notificationSettings.alertOffsetMinutes,
            morningUse = notificationSettings.morningUse,
            morningUseTitle = timeFormatter
                .format(warfarinScheduleTime),
            eveningUse = notificationSettings.eveningUse,
            eveningUseTitle = stringResolver.textUtils.getString(
                R.string.val_warfarin_after,
                warfarinScheduleTime.v()
                    .let(timeFormatter::format)
            ),
            oneLess = notificationSettings.oneLess,
            measureInr = notificationSettings.measureInr
        )
    }.asLiveData(viewModelScope.coroutineContext)

    private var mode = 4
}
