package app.foods.ui;

import delegate.AdapterBindingScope;
import filter.Function1;
import itemview.ArticleItemBindingFactory;
import lang.Unit;
import runtime.LambdaBase;
import runtime.RuntimeChecks;

public final class VitaminHeaderBinder extends LambdaBase implements Function1 {
   public static final VitaminHeaderBinder INSTANCE = new VitaminHeaderBinder();

   public VitaminHeaderBinder() {
      super(1);
   }

   /**
    * Sets a fixed string resource and registers no bind callback, so the text never depends on the
    * item.
    */
   public final Unit invoke(AdapterBindingScope scope) {
      // The binding must be an ArticleItemBindingFactory, otherwise the cast throws.
      RuntimeChecks.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
      ((ArticleItemBindingFactory)scope.binding).textView.setText(com.medlinks.lantedex.R.string.foods_with_vitamin_k_shift);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope) {
      return this.invoke((AdapterBindingScope)scope);
   }
}
