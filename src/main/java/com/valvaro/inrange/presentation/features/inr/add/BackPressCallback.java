/*
 * Body of the INR-add screen's back-press callback. A back press while the number keyboard is
 * visible only hides the keyboard. Any other back press posts InrAddEvent.Empty to the view
 * model's events.
 */
package com.valvaro.inrange.presentation.features.inr.add;

import androidx.activity.OnBackPressedCallback;

import app.databinding.InrAddBinding;

import kotlin.jvm.functions.Function1;

import app.ui.inradd.InrAddEvent;

import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressCallback extends Lambda implements Function1 {
    public final InrAddBinding binding;
    public final InrAddFragment fragment;

    public BackPressCallback(InrAddBinding inrAddBinding, InrAddFragment inrAddFragment) {
        super(1);
        this.binding = inrAddBinding;
        this.fragment = inrAddFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        NumberKeyboard numberKeyboard = this.binding.keyboard;
        // Two presses are needed to act on the screen while the keyboard is open: the first closes
        // it.
        if (numberKeyboard.visible) {
            numberKeyboard.hide();
        } else {
            int i = InrAddFragment.defaultMode;
            // The press is handled here instead of going to the default back behaviour, so whether
            // the screen closes depends on observers of events.
            this.fragment.getViewModel().events.setValue(InrAddEvent.Empty.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
