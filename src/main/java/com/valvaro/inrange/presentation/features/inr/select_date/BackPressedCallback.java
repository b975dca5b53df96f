/*
 * Turns a back press on the date picker screen into a Dismiss event posted to the view model's
 * mutable state, so the screen's observers decide what happens instead of the default back
 * handling.
 */
package com.valvaro.inrange.presentation.features.inr.select_date;

import androidx.activity.OnBackPressedCallback;

import app.datepicker.InrSelectDateEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressedCallback extends Lambda implements Function1 {
    public final InrSelectDateViewModel model;

    public BackPressedCallback(InrSelectDateViewModel inrSelectDateViewModel) {
        super(1);
        model = inrSelectDateViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is the registered callback itself; it is only null-checked.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        model.mutableState.setValue(InrSelectDateEvent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
