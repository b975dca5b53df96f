/*
 * Builds the doctor-contact screen state from three observed sources: the latest measure, the
 * symptom entries and a boolean from the device use case. A date held in a state flow drives
 * reloading of the measure and the entries, and each date from the date-change observer replaces
 * that value. Each combined emission either maps to a DoctorContactState or, when the boolean is
 * false, posts an Empty action and yields null.
 */
package com.valvaro.inrange.presentation.features.doctor_contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.medlinks.lantedex.R
import app.doctor.contact.DoctorContactAction
import app.doctor.contact.DoctorContactState
import app.result.DateInfo
import device.ObserveDeviceUseCase
import app.usecase.LoadEntriesUseCase
import app.usecase.execute
import app.viewdata.code
import app.viewdata.isWarned
import app.viewdata.valueText
import app.datetime.DateTimeUtils.getDayMonthFormatter
import app.viewdata.InrViewData
import app.notifications.symptom.InrMeasure
import app.notifications.symptom.RiskClass
import app.notifications.symptom.SymptomSelection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.symptom.symptomsText
import livedata.EventLiveData
import app.compat.model.RegDiagnosisMapper
import app.measure.LatestMeasureUseCase
import datechange.DateChangedObserver
import org.threeten.bp.LocalDate
import usecase.start

class DoctorContactViewModel(
    deviceUseCase: ObserveDeviceUseCase,
    private val measureRepository: LatestMeasureUseCase,
    private val contactRepository: LoadEntriesUseCase,
    dtUtils: DateInfo,
    private val stringResolver: RegDiagnosisMapper,
    ioDispatcher: CoroutineDispatcher,
    dateChangedObserver: DateChangedObserver,
) : ViewModel() {

    /**
     * Written by mapToState on each emission where the boolean is true; it becomes null when the
     * measure is null.
     */
    @JvmField var measureDate: LocalDate? = null

    /**
     * A state flow skips a value equal to its current one, so the same date arriving twice does
     * not reload.
     */
    private val dateState = MutableStateFlow(dtUtils.getDate())
    @JvmField val stateLiveData = EventLiveData<DoctorContactAction>()

    /**
     * combine emits only after all three flows have each emitted once, then on any later emission.
     * Mapping runs on ioDispatcher, and null results also reach the LiveData.
     */
    @JvmField val uiState = combine(
        measureRepository.observe() as Flow<InrMeasure?>,
        contactRepository.observe() as Flow<List<SymptomSelection>?>,
        deviceUseCase.observe() as Flow<Boolean>,
        ::mapToState
    ).flowOn(ioDispatcher).asLiveData(viewModelScope.coroutineContext)

    /**
     * Same instance as stateLiveData, so posts from mapToState arrive here.
     */
    @JvmField val actions: EventLiveData<DoctorContactAction> = stateLiveData

    init {
        deviceUseCase.start()
        DateFlow(dateChangedObserver.observeDateChanges())
            .onEach { dateState.value = it }
            .launchIn(viewModelScope)
        // The state flow hands its current value to a new collector, so this runs once for the
        // initial date before any date change.
        dateState
            .onEach { date ->
                measureRepository.emit(LatestMeasureUseCase.SummaryParams(date, 1))
                contactRepository.execute(LoadEntriesUseCase.LoadParams(date))
            }
            .launchIn(viewModelScope)
    }

    private fun mapToState(
        measure: InrMeasure?,
        symptoms: List<SymptomSelection>?,
        recommendedToConsultDoctor: Boolean,
    ): DoctorContactState? {
        // A false flag takes the else branch, posts Empty and returns null.
        if (recommendedToConsultDoctor) {

            // Selected symptoms with these codes are not listed as a reason to consult a doctor
            val excludedSymptoms = setOf(
                86276007L,
                424131007L,
                249366005L,
                248966006L,
                297968009L
            )

            // Only a measure of risk class IV counts as a reason
            val highRisk = measure?.let {
                // Wraps the measure in view data only to read its risk code; any class other than
                // IV leaves highRisk null.
                InrViewData(
                    it.value, it.tier, it.uuid,
                    it.date, it.position, it.source
                )
            }?.takeIf { it.code == RiskClass.IV }
            // Null symptoms stay null, and an empty filter result counts the same as null below.
            val selectedSymptoms = symptoms?.filter {
                it.selected && it.symptom.id !in excludedSymptoms
            }

            measureDate = measure?.date

            // With no class IV measure and no selected symptoms, the first reason string and the
            // empty description are shown. A class IV measure with no symptoms gets the other
            // string, its formatted date, and null symptoms.
            return DoctorContactState(
                reason = stringResolver.textUtils.getFormattedString(
                    if (highRisk == null && (selectedSymptoms == null || selectedSymptoms.isEmpty())) R.string.why_do_we_recommended_you_to_consult_doctor else R.string.why_do_we_recommend_you_to_consult_doctor),
                reading = highRisk?.valueText,
                measureDate = if (highRisk == null && (selectedSymptoms == null || selectedSymptoms.isEmpty())) stringResolver.textUtils.getString(
                    R.string.doctor_empty_description) else highRisk?.date?.let {
                    getDayMonthFormatter().format(
                        it)
                },
                symptoms = selectedSymptoms?.takeIf { it.isNotEmpty() }?.let { selection ->
                    symptomsText(selection, stringResolver.textUtils)
                },
                isWarned = highRisk?.isWarned ?: false
            )

        } else stateLiveData.post(DoctorContactAction.Empty)
        return null
    }
}
