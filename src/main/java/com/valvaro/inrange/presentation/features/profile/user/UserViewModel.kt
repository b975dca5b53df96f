package com.valvaro.inrange.presentation.features.profile.user

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import device.ObserveDeviceUseCase
import app.notifications.symptom.ProfileInfo
import livedata.EventLiveData
import app.domain.interactor2.SaveUser
import kotlinx.coroutines.flow.map
import observing.start
import org.threeten.bp.LocalDate
import app.rallemex.RalleMexBuilder
import app.interactor.LogoutCleanup
import r9.InrAddResultUiEvent
import r9.UserState

internal class UserViewModel(
    private val savedState: SavedStateHandle,
    observeDevice: ObserveDeviceUseCase<ProfileInfo?>,
    private val profileRepository: SaveUser,
    private val profileMapper: LogoutCleanup,
    private val dateFormatter: RalleMexBuilder,
) : ViewModel() {

    var firstLoad = true

    private val stateLiveData = MediatorLiveData<UserState>().apply {
        addSource(
            observeDevice.observe()
                .map { profileInfo ->
                    // Seed the edited birth date from the profile on the first emission
                    if (savedState.get<LocalDate>(EDIT_DATE_KEY) == null) {
                        // Only written while the key is absent, so a date restored from saved
                        // state survives later emissions. A null profile leaves the key unset, so
                        // the next emission seeds it again.
                        savedState[EDIT_DATE_KEY] = profileInfo?.birthDate
                    }

                    // Saved edits take precedence over profile values, so user changes survive
                    // profile updates and recreation.
                    val editDate = savedState.get<LocalDate>(EDIT_DATE_KEY)
                    val editGender = savedState.get<Boolean>(EDIT_GENDER)
                    val editName = savedState.get<String>(EDIT_NAME_KEY)
                    val editSurname = savedState.get<String>(EDIT_NAME_SURNAME)
                    val editPatronymic = savedState.get<String>(EDIT_PATRONYMIC)

                    // A birth date must come from the edit or the profile. If both are null, the
                    // mapping throws.
                    UserState(
                        nameValue = editName ?: profileInfo?.name ?: "",
                        isNameSelected = false,
                        isNameError = false,
                        surnameValue = editSurname ?: profileInfo?.surname ?: "",
                        focusedField = null,
                        isSurnameError = false,
                        patronymicValue = editPatronymic ?: profileInfo?.patronymic,
                        isPatronymicError = false,
                        dobValue = (editDate ?: profileInfo?.birthDate)
                            ?.format(dateFormatter.birthDateFormatter)
                            ?: throw IllegalArgumentException("User date is empty"),
                        male = editGender ?: profileInfo?.male ?: true,
                        email = profileInfo?.email,
                        phoneValue = profileInfo?.phone,
                    )
                }
                .asLiveData(viewModelScope.coroutineContext)
        ) { value = it }

        // Pushes date edits into the state without waiting for a new profile emission. Null dates
        // are ignored, and so is any edit made before the first state exists.
        addSource(savedState.getLiveData<LocalDate?>(EDIT_DATE_KEY)) { date ->
            if (date != null) {
                value = value?.copy(dobValue = date.format(dateFormatter.birthDateFormatter))
            }
        }
    }
    private val eventLiveData = EventLiveData<InrAddResultUiEvent>()

    val state = stateLiveData
    val events = eventLiveData

    init {
        observeDevice.start()
    }

    fun updateState(
        isNameFocused: Boolean = false,
        isSurnameNameFocused: Boolean = false,
        isPatronymicFocused: Boolean = false,
    ) = with(stateLiveData) {
        // Every focus change clears all error flags. Name focus goes to isNameSelected, and
        // focusedField is built from the surname and patronymic flags.
        value = state.value?.copy(
            isNameSelected = isNameFocused,
            isNameError = false,
            focusedField = dateFormatter.focusedField(isSurnameNameFocused, isPatronymicFocused),
            isSurnameError = false,
            isPatronymicError = false,
        )
    }

    private companion object {
        private const val EDIT_DATE_KEY = "EDIT_DATE"

        private const val EDIT_GENDER = "EDIT_GENDER"

        private const val EDIT_NAME_KEY = "EDIT_NAME"

        private const val EDIT_NAME_SURNAME = "EDIT_SURNAME"

        private const val EDIT_PATRONYMIC = "EDIT_PATRONYMIC"
    }
}
