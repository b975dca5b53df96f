/*
 * Back-press callback body for the add-result screen. When the system back action fires, it sends
 * SymptomsNavigation.Retry to the screen's view model, so the default back handling does not run
 * while the callback is enabled, and it returns Unit as Function1 requires.
 */
package com.valvaro.inrange.presentation.features.inr.add_result;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.inr.state.SymptomsNavigation;

public final class BackPressHandler extends Lambda implements Function1 {
    public final InrAddResultViewModel viewModel;

    public BackPressHandler(InrAddResultViewModel inrAddResultViewModel) {
        super(1);
        this.viewModel = inrAddResultViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is the OnBackPressedCallback built by addCallback; it is only null-checked
        // here and otherwise unused.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        InrAddResultViewModel inrAddResultViewModel = this.viewModel;
        inrAddResultViewModel.getClass();
        inrAddResultViewModel.sendEvent(SymptomsNavigation.Retry.instance);
        return Unit.INSTANCE;
    }
}
