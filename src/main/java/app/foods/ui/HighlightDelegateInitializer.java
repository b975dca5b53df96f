/*
 * A setup function for a view-binding adapter delegate. It creates one bold span per holder and
 * registers a HighlightTextBinder over that holder as its bind callback, so every later bind can
 * embolden the search criteria inside the item name.
 */
package app.foods.ui;

import android.text.style.StyleSpan;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightDelegateInitializer extends Lambda implements Function1 {
   public static final HighlightDelegateInitializer INSTANCE = new HighlightDelegateInitializer();

   public HighlightDelegateInitializer() {
      super(1);
   }

   public final Unit invoke(AdapterDelegateViewBindingViewHolder scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
      // StyleSpan(1) is Typeface.BOLD; this single span object is reused by every bind of this
      // holder.
      StyleSpan boldSpan = new StyleSpan(1);
      scope.bind(new HighlightTextBinder(scope, boldSpan));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope) {
      return this.invoke((AdapterDelegateViewBindingViewHolder)scope);
   }
}
