package inrange.features.uinotificationsettings.timepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.medlinks.lantedex.R
import minutespicker.ViewState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import livedata.EventLiveData
import app.compat.model.RegDiagnosisMapper
import domain.notifications.NotificationSettingsLoader
import domain.notifications.SaveNotificationSettings

internal class NotificationSettingsTimePickerViewModel(
    @JvmField val handle: SavedStateHandle,
    private val getSettings: NotificationSettingsLoader,
    @JvmField val updateSettings: SaveNotificationSettings,
    @JvmField val reminderRepository: RegDiagnosisMapper,
) : ViewModel() {

    @JvmField val pickerEvents = EventLiveData<Unit>()

    /**
     * Mirrors the saved-state entry so the picked minutes survive process death. It stays null
     * until the init load writes a value.
     */
    @JvmField val selectedMinutes = MediatorLiveData<Long?>().apply {
        addSource(handle.getLiveData<Long?>("SELECTED_MINUTES")) { value = it }
    }

    @JvmField val events: EventLiveData<Unit> = pickerEvents

    /**
     * What the picker shows for the picked minutes: the text, and whether one more 5-minute step
     * down (not below 10) or up (not above 60) is allowed, the same bounds the picker's buttons use.
     */
    @JvmField val secondsCounterLd: LiveData<ViewState?> = selectedMinutes.map { minutes ->
        minutes?.let {
            ViewState(reminderRepository.textUtils.getString(R.string.val_minutes, it.toString()), it + 5 <= 60, it - 5 >= 10)
        }
    }

    init {
        viewModelScope.launch {
            // The loaded settings fill the handle only when it holds no value yet, so a restored
            // pick wins over the stored beforeWarfarinMinutes.
            val settings = getSettings.loadSettings()
            with(settings) {
                if (handle.get<Long?>("SELECTED_MINUTES") == null) {
                    handle["SELECTED_MINUTES"] = beforeWarfarinMinutes
                }
            }
        }
    }

}
