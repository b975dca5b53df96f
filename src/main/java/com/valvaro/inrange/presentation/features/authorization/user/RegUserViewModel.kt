/*
 * Keeps the registration form state in a MediatorLiveData fed by two sources: profile values from
 * the device observation flow, mapped into a fresh RegUserState, and the birth date held in
 * SavedStateHandle. The mapper reads and writes the saved date and gender keys, so a date picked
 * before a profile arrives wins over the profile's own date. Screen edits go through updateState,
 * which copies the current state and carries its date and gender fields over. Java callers reach
 * updateState through a bitmask wrapper in the companion.
 */
package com.valvaro.inrange.presentation.features.authorization.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dialogs.AppUiUtils
import app.domain.interactor2.SaveUser
import app.notifications.symptom.ProfileInfo
import app.register.observers.EditDateObserver
import app.register.state.birthDate
import app.register.state.showDateError
import app.register.state.isCheckedItem
import app.register.state.copy
import app.notifications.symptom.birthDate
import app.notifications.symptom.lastName
import app.notifications.symptom.gender
import app.register.state.RegUserState
import app.register.state.RegisterEvent
import app.datetime.DateTimeUtils
import app.rallemex.RalleMexBuilder
import app.register.observers.EditDateObserver as LiveDataUpdater
import livedata.EventLiveData
import device.ObserveDeviceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate
import com.medlinks.lantedex.R

class RegUserViewModel @Inject constructor (
    @JvmField val savedStateHandle: SavedStateHandle,
    observeDevice: ObserveDeviceUseCase,
    @JvmField val repository: SaveUser,
    private val formatter: RalleMexBuilder
) : ViewModel() {
    /**
     * This is the only state holder. The public fields below are typed views of this one object,
     * so a write through any of them reaches every observer.
     */
    @JvmField val mutableState = MediatorLiveData<RegUserState>()
    @JvmField val mutableEvents = EventLiveData<RegisterEvent>()

    @JvmField val stateLiveData: LiveData<RegUserState> = mutableState
    @JvmField val events: EventLiveData<RegisterEvent> = mutableEvents

    // The names the screen, its listeners and the navigation observer read these by.
    @JvmField val state: MutableLiveData<RegUserState> = mutableState
    @JvmField val uiState: LiveData<RegUserState> = mutableState
    @JvmField val navigation: LiveData<RegisterEvent> = mutableEvents

    init {
        // The profile flow becomes LiveData bound to viewModelScope's context, so collection ends
        // when the view model is cleared. Null states from the mapper are passed on to this
        // observer too.
        mutableState.addSource(
            StateMapFlow(observeDevice.observe(), this, mutableState)
                .asLiveData(viewModelScope.coroutineContext),
            LiveDataUpdater(mutableState, 1)
        )
        // Changes to the saved birth date reach the state through this source, including the date
        // the mapper writes back under the same key.
        mutableState.addSource(
            savedStateHandle.getLiveData<LocalDate>(
                EDIT_DATE
            ), EditDateObserver(mutableState, 0)
        )

        AppUiUtils.emitDefault(observeDevice)
    }

    fun updateState(
        userFirstNameProfileModel: String? = null,
        lastName: String? = null,
        showError: Boolean = false,
        personalInfoError: Boolean = false,
        loadHint: Boolean = false,
        startActivity: Boolean = false,
        loadGenderId: Boolean = false,
    ) {
        // With no state yet, let yields null and the value is set to null, so edits made before
        // the first mapped profile are not kept. The validation message is derived from the two
        // error flags.
        mutableState.value = stateLiveData.value?.let {
            val validationMessage = formatter.validationMessage(personalInfoError, loadHint)
            // Birth date text, date flag and gender are kept from the current state
            it.copy(
                userFirstNameProfileModel,
                lastName,
                false,
                showError,
                false,
                validationMessage,
                it.birthDate,
                it.showDateError,
                startActivity,
                it.isCheckedItem,
                loadGenderId
            )
        }
    }

    // Maps profile updates to the registration form state
    private class StateMapFlow(
        private val source: Flow<Any?>,
        private val model: RegUserViewModel,
        private val mutableState: MediatorLiveData<RegUserState>
    ) : Flow<RegUserState?> {

        override suspend fun collect(collector: FlowCollector<RegUserState?>) {
            source.collect(StateMapCollector(collector, model, mutableState))
        }
    }

    private class StateMapCollector(
        private val collector: FlowCollector<RegUserState?>,
        private val model: RegUserViewModel,
        private val mutableState: MediatorLiveData<RegUserState>
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // The cast throws for any value that is neither null nor a ProfileInfo.
            val existing = value as ProfileInfo?
            val pending = model.savedStateHandle.get<LocalDate>(EDIT_DATE)
            val dob = model.savedStateHandle.get<Boolean>(EDIT_GENDER)

            // Writing the chosen date back keeps it for later profile emissions and across process
            // recreation.
            val date = pending ?: existing?.birthDate
            if (date != null) {
                model.savedStateHandle[EDIT_DATE] = date
            }
            // Example: with no saved date and no profile birth date, the text falls back to the
            // dotted hint and the date flag below is false.
            val patientAge = date?.format(DateTimeUtils.dateFormatter())
                ?: model.formatter.textUtils.getString(R.string.dotted_date_hint)

            // An already filled form is only replaced by a profile that has a name
            val state = when {
                // With no state yet, even a null profile builds an empty form showing the hint
                // text.
                mutableState.value == null || existing?.getName() != null ->
                    RegUserState(
                        existing?.getName(),
                        existing?.lastName,
                        false,
                        false,
                        false,
                        null,
                        patientAge,
                        pending != null || existing?.birthDate != null,
                        false,
                        dob ?: existing?.gender,
                        false
                    )
                else -> null
            }
            // A null here still goes downstream, and this collector does not filter it.
            collector.emit(state)
        }
    }

    /**
     * Example for the wrapper below: mask 5 sets bits 1 and 4, so name becomes null and showError
     * false, and the other arguments pass through. The Boolean defaults are false, which is why
     * each flag is ANDed with its bit being clear.
     */
    companion object {
        /**
         * The mapper and the second LiveData source share these keys. A value stored under
         * EDIT_GENDER overrides the profile's gender in new states.
         */
        private const val EDIT_DATE = "EDIT_DATE"
        private const val EDIT_GENDER = "EDIT_GENDER"

        /** updateState for Java callers: a set bit of [mask] (1, 2, 4 .. 64, in parameter order) takes that parameter's default. */
        @JvmStatic
        @JvmName("updateState\$default")
        fun updateStateWithMask(
            vm: RegUserViewModel, name: String?, lastName: String?, showError: Boolean, personalInfoError: Boolean,
            loadHint: Boolean, startActivity: Boolean, loadGenderId: Boolean, mask: Int,
        ) = vm.updateState(
            if (mask and 1 != 0) null else name,
            if (mask and 2 != 0) null else lastName,
            mask and 4 == 0 && showError,
            mask and 8 == 0 && personalInfoError,
            mask and 16 == 0 && loadHint,
            mask and 32 == 0 && startActivity,
            mask and 64 == 0 && loadGenderId,
        )
    }

}
