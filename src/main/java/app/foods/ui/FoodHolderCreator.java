/*
 * A two-argument factory that null-checks the inflater and parent, then lets
 * SimpleTextItemBinding.inflate build the single-text row binding used by an adapter delegate.
 */
package app.foods.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import itemview.SimpleTextItemBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FoodHolderCreator extends Lambda implements Function2 {
   public static final FoodHolderCreator INSTANCE = new FoodHolderCreator();

   public FoodHolderCreator() {
      super(2);
   }

   public final SimpleTextItemBinding invoke(LayoutInflater inflater, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      return SimpleTextItemBinding.inflate(inflater, parent);
   }

   @Override
   public final Object invoke(Object inflater, Object parent) {
      // Bridge for untyped Function2 callers; arguments of the wrong types fail these casts.
      return this.invoke((LayoutInflater) inflater, (ViewGroup) parent);
   }
}
