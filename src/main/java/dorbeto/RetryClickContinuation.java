/*
 * Suspend lambda applied to each InvokeState the retry flow emits. When a state is an InvokeError,
 * it asks the view model to show the fatal device error dialog, and it ignores other states.
 * invoke builds a fresh copy through create for each element and runs it at once.
 */
package dorbeto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import dialog.BluetoothDialogAction;

import kotlin.jvm.functions.Function2;

import inrange.features.evveria.send.DorbeToViewModel;

import kotlin.Unit;

import app.result.InvokeError;
import app.result.InvokeState;

import kotlin.ResultKt;

@DebugMetadata(
    c = "inrange.features.evveria.send.DorbeToViewModel$onRetryClick$1",
    f = "DorbeToViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class RetryClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  // The flow element this copy was created for, distinct from the $result passed when it resumes.
  public Object result;

  public RetryClickContinuation(final DorbeToViewModel viewModel1,
      Continuation<? super RetryClickContinuation> $completion) {
    super(2, (Continuation) $completion);
    viewModel = viewModel1;
  }

  public final DorbeToViewModel viewModel;

  @Override
  public final Continuation<Unit> create(final Object result, Continuation<?> $completion) {
    final RetryClickContinuation continuation = new RetryClickContinuation(viewModel, (Continuation<? super RetryClickContinuation>) $completion);
    continuation.result = result;
    return (Continuation<Unit>) (Continuation) continuation;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // Each call creates a new instance, so elements never share the stored state.
    return ((RetryClickContinuation) (Object) this.create((InvokeState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    // Rethrows if the lambda is resumed with a failure.
    ResultKt.throwOnFailure($result);
    var state = (InvokeState) result;
    if (state instanceof InvokeError) {
      final var showDialog = BluetoothDialogAction.SHOW_FATAL_DEVICE_ERROR_DIALOG;
      viewModel.sendAction(showDialog);
    }
    return Unit.INSTANCE;
  }

}
