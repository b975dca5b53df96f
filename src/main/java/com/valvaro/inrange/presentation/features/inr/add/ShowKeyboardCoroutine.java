/*
 * Coroutine body that binds the INR input field to the number keyboard; InrAddFragment launches it
 * with launchWhenStarted, so it runs once the fragment is started. create builds a fresh instance
 * for each launch, and invoke chains create into invokeSuspend. The body has no suspension points,
 * so it finishes in a single pass.
 */
package com.valvaro.inrange.presentation.features.inr.add;

import app.databinding.InrAddBinding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.inr.add.InrAddFragment$onViewCreated$1$2", f = "InrAddFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowKeyboardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InrAddBinding binding;

    public ShowKeyboardCoroutine(InrAddBinding inrAddBinding, Continuation<? super ShowKeyboardCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.binding = inrAddBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance carrying the same binding and the caller's
        // continuation.
        return (Continuation<Unit>) (Continuation) new ShowKeyboardCoroutine(this.binding, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowKeyboardCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure result, it rethrows before touching the views.
        ResultKt.throwOnFailure(obj);
        NumberKeyboard numberKeyboard = this.binding.keyboard;
        Intrinsics.checkNotNullExpressionValue(numberKeyboard, "keyboard");
        NumberEditText numberEditText = this.binding.editInrVal;
        Intrinsics.checkNotNullExpressionValue(numberEditText, "editInrVal");
        int i = NumberKeyboard.DEFAULT_FLAG;
        // Links editInrVal to the keyboard; the meaning of the true flag lies inside
        // NumberKeyboard.register.
        numberKeyboard.register(numberEditText, true);
        return Unit.INSTANCE;
    }
}
