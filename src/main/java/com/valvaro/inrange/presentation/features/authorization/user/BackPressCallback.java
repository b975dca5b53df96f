package com.valvaro.inrange.presentation.features.authorization.user;

import androidx.activity.OnBackPressedCallback;

import app.register.state.RegisterEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Back-press handler that posts RegisterEvent.Reset (leave registration) to the model's event stream. Whatever observes
 * that stream decides the navigation.
 */
public final class BackPressCallback extends Lambda implements Function1 {
    public final RegUserViewModel $model;

    @Override
    public final Object invoke(Object callback) {
        // A null callback argument throws here.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
        $model.events.setValue(RegisterEvent.Reset.INSTANCE);
        return Unit.INSTANCE;
    }

    public BackPressCallback(RegUserViewModel model) {
        super(1);
        $model = model;
    }
}
