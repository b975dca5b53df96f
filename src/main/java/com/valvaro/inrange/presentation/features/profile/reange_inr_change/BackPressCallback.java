package com.valvaro.inrange.presentation.features.profile.reange_inr_change;

import androidx.activity.OnBackPressedCallback;

import kh.k_2;
import kh.l_2;

import app.navigation3.NavigationOutcome;

/**
 * Back press reports GO_BACK to the view model rather than letting the dispatcher leave the screen
 * on its own.
 */
public final class BackPressCallback extends l_2 implements jh.l_2 {

    public final RangeInrChangeViewModel viewModel;

    @Override
    public final Object o(Object obj) {
        k_2.f((OnBackPressedCallback) obj, "$this$addCallback");
        viewModel.onNavigationOutcome(NavigationOutcome.GO_BACK);
        return zg.l_2.a;
    }

    public BackPressCallback(RangeInrChangeViewModel rangeInrChangeViewModel) {
        super(1);
        viewModel = rangeInrChangeViewModel;
    }
}
