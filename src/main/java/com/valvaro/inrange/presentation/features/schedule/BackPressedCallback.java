package com.valvaro.inrange.presentation.features.schedule;

import androidx.activity.OnBackPressedCallback;

import core.Unit;

import filter.Function1;

import internal.Intrinsics;
import internal.Lambda;

import app.schedule3.ScheduleInfoEvent;

/**
 * Every back press, while this is registered, becomes a Dismissed event on viewModel.events.
 * Nothing here closes the screen.
 */
public final class BackPressedCallback extends Lambda implements Function1<OnBackPressedCallback, Unit> {

    public final ScheduleInfoViewModel viewModel;

    public BackPressedCallback(ScheduleInfoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(OnBackPressedCallback cb) {
        Intrinsics.f(cb, "$this$addCallback");
        ScheduleInfoEvent event = ScheduleInfoEvent.Dismissed.INSTANCE;
        viewModel.events.k(event);
        return Unit.INSTANCE;
    }
}
