/*
 * Serves as the transform that transformWhile applies to the device flow. Each emitted Boolean is
 * copied into a fresh instance and returned unchanged. The upstream is collected while the value
 * is true and stops at the first false. Nothing is emitted to the collector, so the resulting flow
 * only signals completion.
 */
package inrange.features.evveria.warning;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;

@DebugMetadata(c = "inrange.features.evveria.warning.EvveRiaWarningViewModel$1", f = "EvveRiaWarningViewModel.kt", l = {}, m = "invokeSuspend")
public final class TransferFlagCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;

    public TransferFlagCollector(Continuation<? super TransferFlagCollector> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object object0, Object object1, Object object2) {
        FlowCollector flowCollector = (FlowCollector)object0;
        // Unboxing throws NullPointerException if the flow emits a null.
        boolean z = (Boolean)object1;
        Continuation continuation = (Continuation)object2;
        // A new instance per element keeps each call's flag separate instead of sharing one field
        // across values.
        TransferFlagCollector transferFlagCollector0 = new TransferFlagCollector(continuation);
        transferFlagCollector0.flag = z;
        return transferFlagCollector0.invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object object0) {
        ResultKt.throwOnFailure(object0);
        return this.flag;
    }
}
