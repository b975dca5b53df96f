/*
 * Turns a system back press on the range screen into a GO_BACK navigation outcome on the view
 * model. The fragment passes an instance as the body of an addCallback registration, so invoke
 * runs on each back press the callback receives.
 */
package com.valvaro.inrange.presentation.features.profile.reange_inr_change;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation3.NavigationOutcome;

public final class BackPressCallback extends Lambda implements kotlin.jvm.functions.Function1 {

    public final RangeInrChangeViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The argument is the OnBackPressedCallback itself. It is only cast and null-checked, so a
        // non-callback argument fails with ClassCastException before the view model is reached.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        viewModel.onNavigationOutcome(NavigationOutcome.GO_BACK);
        return kotlin.Unit.INSTANCE;
    }

    public BackPressCallback(RangeInrChangeViewModel rangeInrChangeViewModel) {
        // Arity 1 matches Function1, the single-argument shape addCallback expects.
        super(1);
        viewModel = rangeInrChangeViewModel;
    }
}
