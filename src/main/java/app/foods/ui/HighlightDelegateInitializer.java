package app.foods.ui;

import android.text.style.StyleSpan;
import delegate.AdapterBindingScope;
import filter.Function1;
import lang.Unit;
import runtime.LambdaBase;
import runtime.RuntimeChecks;

public final class HighlightDelegateInitializer extends LambdaBase implements Function1 {
   public static final HighlightDelegateInitializer INSTANCE = new HighlightDelegateInitializer();

   public HighlightDelegateInitializer() {
      super(1);
   }

   /**
    * Runs once per holder: it creates one span and reuses it for every later bind of that holder.
    */
   public final Unit invoke(AdapterBindingScope scope) {
      RuntimeChecks.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
      StyleSpan boldSpan = new StyleSpan(1);
      // The binder captures the scope so each bind reads the item currently bound.
      scope.bind(new HighlightTextBinder(scope, boldSpan));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope) {
      return this.invoke((AdapterBindingScope)scope);
   }
}
