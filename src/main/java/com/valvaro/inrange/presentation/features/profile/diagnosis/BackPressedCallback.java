/*
 * Turns a back press on the diagnosis screen into a GO_BACK action. DiagnosisFragment registers
 * this as the body of an enabled back-pressed callback. Each press then writes GO_BACK to the view
 * model's actions stream, and the default back handling does not run.
 */
package com.valvaro.inrange.presentation.features.profile.diagnosis;

import androidx.activity.OnBackPressedCallback;

import app.ui.diagnosis.DiagnosisAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressedCallback extends Lambda implements Function1 {
    public final DiagnosisViewModel viewModel;

    public BackPressedCallback(DiagnosisViewModel diagnosisViewModel) {
        super(1);
        this.viewModel = diagnosisViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The generic entry casts its argument and delegates to the typed overload. Any other
        // argument type throws ClassCastException.
        invoke((OnBackPressedCallback) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OnBackPressedCallback addCallback) {
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        DiagnosisViewModel diagnosisViewModel = this.viewModel;
        diagnosisViewModel.actions.setValue(DiagnosisAction.GO_BACK);
        return;
    }
}
