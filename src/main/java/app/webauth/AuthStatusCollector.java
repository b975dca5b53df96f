/*
 * Reacts to each auth status from a flow on WebAuthViewModel: idle sets the view model's _result
 * to true, empty starts the account setup flow and forwards its destinations to event, and an
 * error sets _result to false and maps the throwable to an error destination. Any other status
 * changes nothing.
 */
package app.webauth;


import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.MutableLiveData;
import app.errors.BackException;
import app.errors.CancelException;
import app.errors.HandledException;
import app.interactor.AccountSetupUseCase;
import app.navigation.destinations.NavDestination;
import kotlinx.coroutines.flow.FlowKt;
import app.result.InvokeError;
import app.result.InvokeIdle;
import app.result.InvokeState;
import app.result.InvokeEmpty;
import androidx.lifecycle.ViewModelKt;

import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthViewModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;



/**
 * Reference to WebAuthViewModel.onAuthStatus, used to collect the auth status flow.
 */
public final class AuthStatusCollector extends AdaptedFunctionReference implements Function2 {
  public AuthStatusCollector(WebAuthViewModel receiver) {
    super(2, receiver, WebAuthViewModel.class, "onAuthStatus", "onAuthStatus(Linrange/libraries/base/InvokeStatus;)V", 4);
  }

  @Override public Object invoke(Object a, Object b) { return invoke((InvokeState) a, (Continuation<? super Unit>) b); }
  public Object invoke(InvokeState invokeStatus, Continuation<? super Unit> continuation) {
    WebAuthViewModel viewModel = (WebAuthViewModel) this.receiver;
    // _result is driven as a loading flag here: true while idle, false once an error arrives.
    MutableLiveData<Boolean> loading = viewModel._result;
    if (Intrinsics.areEqual(invokeStatus, InvokeIdle.INSTANCE)) {
      loading.setValue(Boolean.TRUE);
    } else if (Intrinsics.areEqual(invokeStatus, InvokeEmpty.INSTANCE)) {
      // Runs the account setup and passes its events on to the view model
      AccountSetupUseCase.SetupParams params = new AccountSetupUseCase.SetupParams(true);
      // The setup params carry true; the flow returned is wrapped, and each destination from it
      // goes to event.
      Flow setupFlow = viewModel.repository.getDestination(params);
      WebAuthStatusFlow events = new WebAuthStatusFlow(setupFlow);
      AuthEventCollector collector = new AuthEventCollector(viewModel);
      // Launching in the view model scope cancels the collection when the view model is cleared;
      // each empty status starts another collection.
      FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(events, collector), ViewModelKt.getViewModelScope(viewModel));
    } else if (invokeStatus instanceof InvokeError) {
      loading.setValue(Boolean.FALSE);
      Throwable error = ((InvokeError) invokeStatus).throwable;
      // A CancelException yields no destination; otherwise a BackException maps to BackError, a
      // HandledException to HandledError, and anything else, such as an IOException, to
      // OtherError.
      if (!(error instanceof CancelException)) {
        viewModel.event(error instanceof BackException ? NavDestination.BackError.INSTANCE
            : error instanceof HandledException ? NavDestination.HandledError.INSTANCE
            : NavDestination.OtherError.INSTANCE);
      }
    }
    return Unit.INSTANCE;
  }
}
