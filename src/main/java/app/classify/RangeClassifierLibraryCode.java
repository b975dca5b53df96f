package app.classify;

import app.coroutine.Continuation;
import app.coroutines.internal.CoroutineSingletons;
import filter.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.n0_2;
import combine.FlowCollectorBlock;
import combine.FlowContextScope;
import base.Unit;
import undispatched.FlowRunner;

/**
 * Library code: kotlinx.coroutines' combine internals (undispatched start of the combining block) as the shrinker had merged them into RangeClassifier. The served package holds it, so this copy stays out of the build
 * (README, "Left out of the build").
 */
public final class RangeClassifierLibraryCode {
    /**
     * Runs the combining block undispatched on the caller's thread, inside a scope bound to the
     * caller's continuation and context.
     */
    public static final Object collectFlows(Continuation continuation, Function3 transform, FlowCollector collector, Flow[] flows) {
        FlowContextScope scope = new FlowContextScope(continuation, continuation.getContext());
        Object result = FlowRunner.startUndispatchedOrReturn(scope, scope, new FlowCollectorBlock(null, n0_2.i, transform, collector, flows));
        // The suspension marker must be passed back unchanged so that the caller suspends and is
        // resumed through the continuation later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Completed without suspending, so the caller gets a plain result.
        return Unit.INSTANCE;
    }
}
