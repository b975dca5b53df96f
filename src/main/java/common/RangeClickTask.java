package common;

import app.domain.interactor2.SaveTargetRange;
import app.rallemex.NavDirection;

import com.valvaro.inrange.presentation.features.authorization.range.RalleMexViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The range step's item click, run in the view model scope: saves the clicked target range (from today) and then
 * goes on to the next registration step. SaveTargetRange answers false both for an unchanged range and for a failed
 * save, so the step goes on either way.
 */
public final class RangeClickTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final RalleMexViewModel viewModel;
    public final long rangeId;

    public RangeClickTask(RalleMexViewModel viewModel, long rangeId, Continuation<? super RangeClickTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.rangeId = rangeId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RangeClickTask(this.viewModel, this.rangeId, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RangeClickTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.viewModel.repository.execute(new SaveTargetRange.Params(this.rangeId, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.navigationEvents.setValue(NavDirection.GO_NEXT);
        return Unit.INSTANCE;
    }
}
