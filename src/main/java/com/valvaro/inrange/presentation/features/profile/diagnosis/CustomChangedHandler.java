/*
 * Bound reference to the view model's customChanged. Each call stores the given text under the
 * SAVED_CUSTOM key of the view model's savedState.
 */
package com.valvaro.inrange.presentation.features.profile.diagnosis;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomChangedHandler extends FunctionReferenceImpl implements Function1 {
    public CustomChangedHandler(DiagnosisViewModel diagnosisViewModel) {
        super(1, diagnosisViewModel, DiagnosisViewModel.class, "customChanged", "customChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        customChanged((String) obj);
        return Unit.INSTANCE;
    }

    public final void customChanged(String str) {
        // Null text throws before anything is stored.
        Intrinsics.checkNotNullParameter(str, "p0");
        ((DiagnosisViewModel) this.receiver).savedState.set("SAVED_CUSTOM", str);
        return;
    }
}
