/*
 * Suspend function of three arguments that SubjectInteractor.observe passes to catchErrors: invoke
 * receives a collector, a throwable and a continuation and returns Unit.
 */
package app.domain.interactor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;


@DebugMetadata(c = "inrange.libraries.domain.interactor.SubjectInteractor$observe$2", f = "Interactor.kt", l = {}, m = "invokeSuspend")
public final class SubjectObserveSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Uses none of its arguments, so the cause is neither rethrown nor emitted to the collector.
    @Override
    public final Object invoke(Object receiver, Object cause, Object completion) {
        FlowCollector collector = (FlowCollector) receiver;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) completion;
        new SubjectObserveSuspend(continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    // Arity 3 matches the three arguments invoke takes.
    public SubjectObserveSuspend(Continuation<? super SubjectObserveSuspend> continuation) {
        super(3, (Continuation) continuation);
    }

    // Rethrows if result holds a failure; otherwise completes with Unit.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
