/*
 * A setup function for a header row. When the holder is set up it writes a fixed string resource
 * into the binding's text view. It registers no bind callback, so the header text does not change
 * with the bound item.
 */
package app.foods.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import itemview.ArticleItemBindingFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VitaminHeaderBinder extends Lambda implements Function1 {
   public static final VitaminHeaderBinder INSTANCE = new VitaminHeaderBinder();

   public VitaminHeaderBinder() {
      super(1);
   }

   public final Unit invoke(AdapterDelegateViewBindingViewHolder scope) {
      // The cast below requires the holder's binding to be an ArticleItemBindingFactory; any other
      // binding throws ClassCastException.
      Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
      ((ArticleItemBindingFactory)scope.getBinding()).textView.setText(com.medlinks.lantedex.R.string.foods_with_vitamin_k_shift);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope) {
      // Bridge for untyped Function1 callers; it forwards to the typed overload after the cast.
      return this.invoke((AdapterDelegateViewBindingViewHolder)scope);
   }
}
