package app.foods.ui;

import delegate.AdapterBindingScope;
import filter.Function1;
import lang.Unit;
import runtime.LambdaBase;
import runtime.RuntimeChecks;

public final class SimpleTextDelegateInitializer extends LambdaBase implements Function1 {
   public static final SimpleTextDelegateInitializer INSTANCE = new SimpleTextDelegateInitializer();

   public SimpleTextDelegateInitializer() {
      super(1);
   }

   /**
    * Registers a binder holding this scope, so each bind reads the item currently bound.
    */
   public final Unit invoke(AdapterBindingScope scope) {
      RuntimeChecks.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
      scope.bind(new SimpleTextBinder(scope));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope) {
      return this.invoke((AdapterBindingScope)scope);
   }
}
