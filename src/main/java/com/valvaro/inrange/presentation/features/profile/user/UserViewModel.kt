/*
 * Builds the profile edit form state by merging the account profile with edits in progress kept in
 * the SavedStateHandle, so on-screen edits win over stored values and outlast process recreation.
 * A MediatorLiveData has two sources: the profile flow, mapped into a UserState on each emission,
 * and the saved edit date, which changes only the shown birth date. updateState resets focus and
 * error flags, and showErrors fills in validation messages. Both start from the current state, so
 * they need an earlier profile emission to have built one.
 */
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
import kotlinx.coroutines.flow.mapNotNull
import observing.start
import org.threeten.bp.LocalDate
import app.rallemex.RalleMexBuilder
import app.interactor.LogoutCleanup
import r9.InrAddResultUiEvent
import r9.UserState
import com.medlinks.lantedex.R
import profile.AccountProvider
import kotlinx.coroutines.flow.Flow

/**
 * observeDevice is not kept as a property, because only the initializers and the init block use
 * it.
 */
internal class UserViewModel(
    @JvmField val savedState: SavedStateHandle,
    observeDevice: AccountProvider,
    @JvmField val profileRepository: SaveUser,
    @JvmField val profileMapper: LogoutCleanup,
    private val dateFormatter: RalleMexBuilder,
) : ViewModel() {

    @JvmField
    var firstLoad = true

    @JvmField val stateLiveData = MediatorLiveData<UserState>().apply {
        addSource(
            (observeDevice.observe() as Flow<ProfileInfo?>)
                .mapNotNull { profileInfo ->
                    // Seed the edited birth date from the profile on the first emission
                    if (savedState.get<LocalDate>(EDIT_DATE_KEY) == null) {
                        // Seeding happens only while the key is empty, so later profile emissions
                        // don't overwrite a date the user picked. If the profile has no birth
                        // date, the key stays null and seeding is tried again on the next
                        // emission.
                        savedState[EDIT_DATE_KEY] = profileInfo?.birthDate
                    }

                    // Each saved edit, when present, overrides the matching profile field below.
                    // Name and surname fall back to an empty string, and gender falls back to
                    // true.
                    val editDate = savedState.get<LocalDate>(EDIT_DATE_KEY)
                    val editGender = savedState.get<Boolean>(EDIT_GENDER)
                    val editName = savedState.get<String>(EDIT_NAME_KEY)
                    val editSurname = savedState.get<String>(EDIT_NAME_SURNAME)
                    val editPatronymic = savedState.get<String>(EDIT_PATRONYMIC)

                    // A birth date must come from the edit or the profile. If both are null, the
                    // emission is skipped.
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
                            ?: return@mapNotNull null,
                        male = editGender ?: profileInfo?.male ?: true,
                        email = profileInfo?.email,
                        phoneValue = profileInfo?.phone,
                    )
                }
                .asLiveData(viewModelScope.coroutineContext)
        ) { value = it }

        // Lets a date written to saved state reach the form at once, without waiting for another
        // profile emission.
        addSource(savedState.getLiveData<LocalDate?>(EDIT_DATE_KEY)) { date ->
            val current = value
            // A null date is ignored, and so is a date that arrives before the first state exists.
            // That date is still shown, because the profile mapping reads it from saved state.
            if (date != null && current != null) {
                value = current.copy(dobValue = date.format(dateFormatter.birthDateFormatter))
            }
        }
    }
    @JvmField val eventLiveData = EventLiveData<InrAddResultUiEvent>()

    /** The form state as the binding writes it (the same instance as state). */
    @JvmField
    val mutableState = stateLiveData

    @JvmField
    val state = stateLiveData
    @JvmField
    val events = eventLiveData

    init {
        // Property initializers run first, so the profile flow is already wired into stateLiveData
        // before start is called.
        observeDevice.start()
    }

    fun updateState(
        isNameFocused: Boolean = false,
        isSurnameNameFocused: Boolean = false,
        isPatronymicFocused: Boolean = false,
    ) = with(stateLiveData) {
        // Any focus change also clears all three error flags. Before the first state exists, value
        // stays null.
        value = state.value?.copy(
            isNameSelected = isNameFocused,
            isNameError = false,
            focusedField = dateFormatter.focusedField(isSurnameNameFocused, isPatronymicFocused),
            isSurnameError = false,
            isPatronymicError = false,
        )
    }

    /**
     * Marks the errors the save found: an empty name, an empty surname, a surname with characters
     * a name can't have; all false clears them.
     */
    fun showErrors(nameError: Boolean, surnameEmpty: Boolean, surnameInvalid: Boolean) {
        val current = state.value ?: return
        // When surnameEmpty and surnameInvalid are both true, the empty-surname message wins. When
        // both are false, the error is null and the surname error clears.
        val surnameError: String? = when {
            surnameEmpty -> dateFormatter.textUtils.getString(R.string.fill_the_surname)
            surnameInvalid -> dateFormatter.textUtils.getString(R.string.surname_invalid_chars)
            else -> null
        }
        stateLiveData.value = UserState(
            current.name, nameError, current.isNameSelected, current.surname, surnameError, current.isSurnameSelected,
            current.patronymic, current.isPatronymicSelected, current.date, current.isMan, current.email, current.phone,
        )
    }

    /**
     * Keys of the edits in progress in savedState, shared by the profile mapping and the date
     * source.
     */
    private companion object {
        private const val EDIT_DATE_KEY = "EDIT_DATE"

        private const val EDIT_GENDER = "EDIT_GENDER"

        private const val EDIT_NAME_KEY = "EDIT_NAME"

        private const val EDIT_NAME_SURNAME = "EDIT_SURNAME"

        private const val EDIT_PATRONYMIC = "EDIT_PATRONYMIC"
    }
}
