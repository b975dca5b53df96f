/*
 * Back-press callback body for the next-date screen. It writes a
 * ScheduleDetailsAction.GoBack(false) straight into the view model's mutable events LiveData,
 * which the fragment observes, and returns Unit.
 */
package com.valvaro.inrange.presentation.features.inr.next_date;

import lantedex.inrnextdate.ScheduleDetailsAction;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends Lambda implements Function1 {
    public final InrNextDateViewModel viewModel;

    public BackPressHandler(InrNextDateViewModel inrNextDateViewModel) {
        super(1);
        this.viewModel = inrNextDateViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        this.viewModel.getClass();
        ScheduleDetailsAction.GoBack goBack = new ScheduleDetailsAction.GoBack(false);
        // setValue delivers to active observers synchronously and must run on the main thread,
        // where back-press callbacks are dispatched.
        this.viewModel.mutableEvents.setValue(goBack);
        return Unit.INSTANCE;
    }
}
