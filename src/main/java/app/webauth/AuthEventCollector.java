/*
 * Adapts WebAuthViewModel.event into the two-argument suspending callback that flow onEach
 * expects, so each emitted NavDestination reaches the view model.
 */
package app.webauth;

import com.valvaro.inrange.presentation.features.authorization.web_auth.WebAuthViewModel;

import app.navigation.destinations.NavDestination;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.Unit;

/**
 * Reference to WebAuthViewModel.event, used to collect navigation events.
 */
public final class AuthEventCollector extends AdaptedFunctionReference implements Function2 {
  public AuthEventCollector(WebAuthViewModel receiver) {
    super(2, receiver, WebAuthViewModel.class, "event", "event(Ljava/lang/Object;)V", 4);
  }

  /**
   * Casts the generic arguments; a first argument that is not a NavDestination throws
   * ClassCastException.
   */
  @Override public Object invoke(Object a, Object b) { return invoke((NavDestination) a, (Continuation<? super Unit>) b); }
  /**
   * Calls event directly without suspending, then returns Unit so the flow moves on.
   */
  public Object invoke(NavDestination navDestination, Continuation<? super Unit> continuation) {
    ((WebAuthViewModel) this.receiver).event(navDestination);
    return Unit.INSTANCE;
  }
}
