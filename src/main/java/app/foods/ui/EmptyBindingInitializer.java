/*
 * A one-argument setup function for a view-binding adapter delegate that does no setup. It only
 * checks that its receiver holder is non-null and returns Unit, so the row it configures registers
 * no bind callback and shows no item data.
 */
package app.foods.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyBindingInitializer extends Lambda implements Function1 {
   public static final EmptyBindingInitializer INSTANCE = new EmptyBindingInitializer();

   public EmptyBindingInitializer() {
      super(1);
   }

   public final Unit invoke(AdapterDelegateViewBindingViewHolder delegate) {
      Intrinsics.checkNotNullParameter(delegate, "$this$adapterDelegateViewBinding");
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object delegate) {
      // Generic entry point for Function1 callers; an argument that is not a holder fails the cast
      // before the typed overload runs.
      return this.invoke((AdapterDelegateViewBindingViewHolder) delegate);
   }
}
