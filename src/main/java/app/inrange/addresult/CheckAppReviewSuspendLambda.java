/*
 * A suspend block bound to one add-result view model: it sends SymptomsNavigation.Confirm through
 * that view model's sendEvent and finishes with Unit. It has no suspension point, so one
 * invokeSuspend runs it to the end.
 */
package app.inrange.addresult;

import app.inr.state.SymptomsNavigation;

import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultViewModel$checkAppReview$2", f = "InrAddResultViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckAppReviewSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InrAddResultViewModel viewModel;

    public CheckAppReviewSuspendLambda(InrAddResultViewModel inrAddResultViewModel, Continuation<? super CheckAppReviewSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        viewModel = inrAddResultViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh block for the same view model; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new CheckAppReviewSuspendLambda(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call starts a new instance from create, so no state carries over between runs; obj
        // must be a CoroutineScope, or the cast throws ClassCastException.
        return ((CheckAppReviewSuspendLambda) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the block is resumed with a failed result, so no event is sent
        // in that case.
        ResultKt.throwOnFailure(obj);
        viewModel.sendEvent(SymptomsNavigation.Confirm.instance);
        return Unit.INSTANCE;
    }
}
