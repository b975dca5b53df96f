/*
 * A setup function for a single-text adapter delegate holder. It registers a SimpleTextBinder over
 * that holder as its bind callback, then returns Unit.
 */
package app.foods.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextDelegateInitializer extends Lambda implements Function1 {
   public static final SimpleTextDelegateInitializer INSTANCE = new SimpleTextDelegateInitializer();

   public SimpleTextDelegateInitializer() {
      super(1);
   }

   public final Unit invoke(AdapterDelegateViewBindingViewHolder scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
      // A new binder is created for each holder because every binder captures the holder it reads
      // from.
      scope.bind(new SimpleTextBinder(scope));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope) {
      // Untyped bridge; an argument that is not a holder fails the cast.
      return this.invoke((AdapterDelegateViewBindingViewHolder)scope);
   }
}
