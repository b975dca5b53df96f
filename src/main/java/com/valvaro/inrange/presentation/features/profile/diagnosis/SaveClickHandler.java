/*
 * Bound reference to the view model's onSaveClick, which the editor row's delegate calls. Each
 * call launches a coroutine in the view model's scope running OnSaveClickContinuation, so the
 * click returns at once and the work is cancelled when the view model is cleared.
 */
package com.valvaro.inrange.presentation.features.profile.diagnosis;

import app.diagnosis.OnSaveClickContinuation;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SaveClickHandler extends FunctionReferenceImpl implements Function0 {
    public SaveClickHandler(DiagnosisViewModel diagnosisViewModel) {
        super(0, diagnosisViewModel, DiagnosisViewModel.class, "onSaveClick", "onSaveClick()V", 0);
    }

    @Override
    public final Object invoke() {
        onSaveClick();
        return Unit.INSTANCE;
    }

    public final void onSaveClick() {
        DiagnosisViewModel viewModel = (DiagnosisViewModel) this.receiver;
        // DEFAULT start schedules the body right away, and repeated taps each launch their own
        // coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnSaveClickContinuation(viewModel, null));
        return;
    }
}
