/*
 * Builds the profile tab's ViewState from a profile and an on/off flag. It works as a
 * three-argument function object whose third argument is a coroutine continuation, and
 * TabProfileViewModel uses it as the transform for combining its two flows.
 */
package inrange.feature.tabprofile;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReference;

import app.notifications.symptom.ProfileInfo;

import ui.state.OnOffLabel;
import ui.state.ViewState;

public final class MapToState extends FunctionReference implements Function3 {
   public MapToState(Object receiver) {
      // The arity is 3 and the receiver is the OnOffLabel mapper. The strings only describe the
      // referenced function.
      super(3, receiver, OnOffLabel.class, "mapToState", "mapToState(Linrange/libraries/domain/model/User;Z)Linrange/feature/tabprofile/model/ViewState;", 4);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // p2 is unboxed, so a null Boolean throws NullPointerException.
      return invoke((ProfileInfo)p1, ((Boolean)p2).booleanValue(), (Continuation)p3);
   }

   /**
    * The continuation is never used. The result is returned directly, without suspending.
    */
   public final Object invoke(final ProfileInfo user, final boolean enabled, final Continuation continuation) {
      ((OnOffLabel)this.receiver).getClass();
      // Example: a name of "Ann" and a note of "Lee" give "Ann Lee". A null user gives "null
      // null", because StringBuilder appends null as that text.
      String fullName = new StringBuilder().append(user != null ? user.getName() : null).append(' ')
            .append(user != null ? user.getNote() : null).toString();
      return new ViewState(fullName, enabled);
   }
}
