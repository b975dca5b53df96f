/*
 * Coroutine body that RegInrFragment starts with launchWhenStarted to connect the INR input to the
 * number keyboard. create builds a new instance that carries the same binding, and invoke runs
 * that instance's invokeSuspend at once. invokeSuspend registers binding.inrInput with
 * binding.numberKeyboard and finishes without suspending.
 */
package com.valvaro.inrange.presentation.features.authorization.inr;

import app.databinding.RegInrBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import kotlin.ResultKt;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.authorization.inr.RegInrFragment$onViewCreated$2$1", f = "RegInrFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowKeyboardContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegInrBinding binding;

    public ShowKeyboardContinuation(RegInrBinding binding, Continuation<? super ShowKeyboardContinuation> continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowKeyboardContinuation(binding, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowKeyboardContinuation) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        RegInrBinding binding = this.binding;
        NumberKeyboard keyboard = binding.numberKeyboard;
        // This check and the one for inrInput throw if either view is null.
        Intrinsics.checkNotNullExpressionValue(keyboard, "keyboard");
        NumberEditText editInrVal = binding.inrInput;
        Intrinsics.checkNotNullExpressionValue(editInrVal, "editInrVal");
        keyboard.register(editInrVal, true);
        return Unit.INSTANCE;
    }
}
