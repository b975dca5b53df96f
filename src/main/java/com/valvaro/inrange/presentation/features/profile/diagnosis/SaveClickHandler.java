package com.valvaro.inrange.presentation.features.profile.diagnosis;

import app.diagnosis.OnSaveClickContinuation;

import app.bluetooth2.l_2;

import kh.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o4.e1_2;

/**
 * Save button handler. It starts OnSaveClickContinuation and returns at once. The save work
 * finishes later, inside that continuation.
 */
public final class SaveClickHandler extends i_2 implements Function0 {
    public SaveClickHandler(DiagnosisViewModel diagnosisViewModel) {
        super(0, diagnosisViewModel, DiagnosisViewModel.class, "onSaveClick", "onSaveClick()V");
    }

    @Override
    public final Object invoke() {
        onSaveClick();
        return Unit.INSTANCE;
    }

    public final void onSaveClick() {
        DiagnosisViewModel viewModel = (DiagnosisViewModel) this.i;
        l_2.n(e1_2.t(viewModel), null, 0, new OnSaveClickContinuation(viewModel, null), 3);
        return;
    }
}
