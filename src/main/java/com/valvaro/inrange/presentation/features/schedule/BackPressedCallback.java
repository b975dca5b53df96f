/*
 * Turns a system back press on the schedule screen into a Dismissed event on the view model's
 * events stream, which the fragment observes, instead of running the default back navigation.
 */
package com.valvaro.inrange.presentation.features.schedule;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.schedule3.ScheduleInfoEvent;

public final class BackPressedCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {

    public final ScheduleInfoViewModel viewModel;

    public BackPressedCallback(ScheduleInfoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(OnBackPressedCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "$this$addCallback");
        ScheduleInfoEvent event = ScheduleInfoEvent.Dismissed.INSTANCE;
        // Back presses are dispatched on the main thread, which is where setValue must be called.
        viewModel.events.setValue(event);
        return Unit.INSTANCE;
    }
}
