package app.foods.ui;

import delegate.AdapterBindingScope;
import filter.Function1;
import lang.Unit;
import runtime.LambdaBase;
import runtime.RuntimeChecks;

/**
 * Setup for the empty-description row: nothing is bound, so the row shows only its layout's static
 * content.
 */
public final class EmptyBindingInitializer extends LambdaBase implements Function1 {
   public static final EmptyBindingInitializer INSTANCE = new EmptyBindingInitializer();

   public EmptyBindingInitializer() {
      super(1);
   }

   public final Unit invoke(AdapterBindingScope delegate) {
      RuntimeChecks.checkNotNullParameter(delegate, "$this$adapterDelegateViewBinding");
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object delegate) {
      return this.invoke((AdapterBindingScope) delegate);
   }
}
