/*
 * Builds the reminder settings screen state and saves each switch change. The state flow combines
 * the stored notification settings with the warfarin schedule time. It recomputes a
 * ReminderViewState whenever either source emits, records the device model in mode along the way,
 * and is exposed as LiveData in viewModelScope. The init block asks both use cases to emit. Each
 * switch handler saves a Params with one field set.
 */
package inrange.features.uinotificationsettings.main

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.medlinks.lantedex.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.datetime.DateTimeUtils
import app.alerts.NextReminderTimeResolver
import app.notifications.symptom.NotificationSettings
import org.threeten.bp.OffsetTime
import java.util.concurrent.TimeUnit
import app.interactor.DeviceInfoLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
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
     * Recomputed whenever either the stored settings or the schedule time emits.
     */
    @JvmField val state = combine(
        storedSettings.observe(),
        warfarinSchedule.observe()
    ) { settings, scheduleTime ->
        val notificationSettings = settings as NotificationSettings
        // Both casts throw ClassCastException if a source emits another type. The after-reminder
        // text adds the late window to the schedule time after truncating milliseconds to whole
        // minutes: 150,000 ms becomes 2 minutes, so 08:00 is shown as 08:02.
        val warfarinScheduleTime = scheduleTime as OffsetTime
        val user = settingsSource.deviceInfoRepository
        // This runs on every recomputation. It overrides the initial 4 because asLiveData only
        // collects once the LiveData is observed, which is after all initializers have run.
        mode = user.model

        // The vendor instructions are hidden only for brand 4 (none of Xiaomi, Huawei, Meizu).
        ReminderViewState(
            mode != 4,
            notificationSettings.warfarinBeforeEnable,
            notificationSettings.beforeWarfarinMinutes,
            notificationSettings.warfarinInTimeEnable,
            DateTimeUtils.getTimeFormatter()
                .format(warfarinScheduleTime),
            notificationSettings.warfarinAfterEnable,
            stringResolver.textUtils.getString(
                R.string.val_warfarin_after,
                warfarinScheduleTime.plusMinutes(TimeUnit.MILLISECONDS.toMinutes(NextReminderTimeResolver.lateWindowMillis))
                    .let(DateTimeUtils.getTimeFormatter()::format)
            ),
            notificationSettings.warfarinCountEnable,
            notificationSettings.inrEnable
        )
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Holds 4 until the first state computation replaces it with the reported device model.
     */
    @JvmField
    var mode = 4

    /** The save use case under the name the Java switch view reads (the same as scheduleRepository). */
    @JvmField
    val saveNotificationSettings: SaveNotificationSettings = scheduleRepository

    /** A reminder switch was flipped: only that setting is saved, and saving re-arms the alarms. */
    fun onWarfarinBeforeChecked(checked: Boolean) = save(SaveNotificationSettings.Params(warfarinBeforeEnabled = checked))

    fun onWarfarinInTimeChecked(checked: Boolean) = save(SaveNotificationSettings.Params(warfarinInTimeEnabled = checked))

    fun onWarfarinAfterChecked(checked: Boolean) = save(SaveNotificationSettings.Params(warfarinAfterEnabled = checked))

    fun onWarfarinCountChecked(checked: Boolean) = save(SaveNotificationSettings.Params(warfarinCountEnable = checked))

    fun onInrMeasureChecked(checked: Boolean) = save(SaveNotificationSettings.Params(inrMeasureEnable = checked))

    private fun save(params: SaveNotificationSettings.Params) {
        // The save flow's result is dropped. The launch belongs to viewModelScope, so a save still
        // running when the ViewModel is cleared is cancelled.
        scheduleRepository(params).launchIn(viewModelScope)
    }

    /**
     * This block runs after the property initializers, so state's combine already exists when both
     * use cases are asked to emit.
     */
    init {
        // The stored settings and the schedule flow only once asked for.
        storedSettings.emit(Unit)
        warfarinSchedule.emit(Unit)
    }
}
