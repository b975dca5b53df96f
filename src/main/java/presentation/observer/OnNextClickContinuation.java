/*
 * Coroutine body that posts GO_NEXT to the view model's state source. invoke ignores the collector
 * and throwable it receives, builds a fresh instance for each call and runs its body at once, so
 * GO_NEXT is posted whether or not an error was passed in.
 */
package presentation.observer;

import kotlin.coroutines.Continuation;

import app.compat.model.RegDiagnosisAction;

import com.valvaro.inrange.presentation.features.authorization.diagnosis.RegDiagnosisViewModel;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(
	c = "com.valvaro.inrange.presentation.features.authorization.diagnosis.RegDiagnosisViewModel$onNextClick$1",
	f = "RegDiagnosisViewModel.kt",
	l = {},
	m = "invokeSuspend")
public final class OnNextClickContinuation
	extends SuspendLambda
	implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object>
{

  public final RegDiagnosisViewModel viewModel;

  public OnNextClickContinuation(RegDiagnosisViewModel viewModel, Continuation<? super  OnNextClickContinuation> completion)
  {
	super(3, (Continuation) completion);
	this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(FlowCollector collector, Throwable error, Continuation<? super Unit> continuation)
  {
	return new OnNextClickContinuation(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
	// Rethrows when the resumed result holds a failure; invoke passes Unit.INSTANCE, which is not
	// a failure, so a run started from invoke always continues.
	ResultKt.throwOnFailure(result);
	this.viewModel.getStateSource().setValue(RegDiagnosisAction.GO_NEXT);
	return Unit.INSTANCE;
  }
}
