/*
 * Wraps one call to the fragment's scrollPauseCoroutine as a two-argument suspend lambda, so it
 * can be launched as a coroutine body. invoke builds a fresh instance bound to the given
 * continuation and starts it; invokeSuspend is the state machine, driven by label, that runs the
 * body and is resumed after a suspension.
 */
package com.valvaro.inrange.presentation.features.guide.vitamin_k;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Run when the search field gains focus: the list does not scroll for a moment
 * (CyraRelFragment.scrollPauseCoroutine), so the keyboard coming up does not clear the focus again.
 */
public final class CyraRelSearchFocusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CyraRelFragment fragment;
    public int label;

    public CyraRelSearchFocusCoroutine(CyraRelFragment fragment, Continuation<? super CyraRelSearchFocusCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored; each invoke starts a new instance, so one object is not
        // reused between launches.
        return new CyraRelSearchFocusCoroutine(this.fragment, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first run. Label is set to 1 before the call so that, if
        // scrollPauseCoroutine suspends, the resume enters case 1 and only rethrows any failure
        // carried in the result.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.fragment.scrollPauseCoroutine(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
