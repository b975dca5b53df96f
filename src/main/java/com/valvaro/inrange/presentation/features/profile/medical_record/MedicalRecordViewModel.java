/*
 * Builds the medical record state from the diagnosis and target range streams of two interactors.
 * StateMapper turns each pair into a MedicalRecordState, and the result is exposed as LiveData
 * collected in the view model's scope. Navigation events go out through one EventLiveData that is
 * reachable under two field names.
 */
package com.valvaro.inrange.presentation.features.profile.medical_record;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.dialogs.AppUiUtils;
import app.dialogs.AppUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import livedata.EventLiveData;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

import medicalrecord.MedicalRecordNavigation;
import medicalrecord.MedicalRecordState;
import medicalrecord.TextUtilsHolder;

import androidx.lifecycle.ViewModelKt;

import app.domain.interactor.SubjectInteractor;

/**
 * This ViewModel handles actions when the screen is opened and also observe data.
 */

public final class MedicalRecordViewModel extends ViewModel {

    public final EventLiveData<MedicalRecordNavigation> eventSignal = new EventLiveData<>();

    public final LiveData<MedicalRecordState> state;

    /**
     * Same object as eventSignal; the fragment observes it under this name.
     */
    public final EventLiveData events;

    //This is the constructor for ViewModel

    public MedicalRecordViewModel(SubjectInteractor getDiagnosisUseCase,
                                  SubjectInteractor getTargetRangeUseCase,
                                  TextUtilsHolder textUtilsHolder,
                                  CoroutineDispatcher ioDispatcher) {

        Flow diagnosisFlow = getDiagnosisUseCase.observe();
        Flow targetRangeFlow = getTargetRangeUseCase.observe();
        StateMapper stateMapper = new StateMapper(textUtilsHolder);
        // combine first emits once both flows have emitted, then again on each new value from
        // either. flowOn runs the upstream flows and the mapping on ioDispatcher.
        state = AppUtils.asLiveData(
                FlowKt.flowOn(FlowKt.combine(diagnosisFlow, targetRangeFlow, stateMapper), ioDispatcher),
                ViewModelKt.getViewModelScope(this).getCoroutineContext()
        );

        events = eventSignal;

        AppUiUtils.emitDefault(getDiagnosisUseCase);
        AppUiUtils.emitDefault(getTargetRangeUseCase);
    }

}
