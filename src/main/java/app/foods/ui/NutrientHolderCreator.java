/*
 * A two-argument factory that null-checks both arguments and returns
 * ArticleItemBindingFactory.inflate(inflater, parent), which gives a view-binding delegate its row
 * binding.
 */
package app.foods.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import itemview.ArticleItemBindingFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NutrientHolderCreator extends Lambda implements Function2 {
   public static final NutrientHolderCreator INSTANCE = new NutrientHolderCreator();

   public NutrientHolderCreator() {
      super(2);
   }

   public final ArticleItemBindingFactory invoke(LayoutInflater inflater, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      return ArticleItemBindingFactory.inflate(inflater, parent);
   }

   @Override
   public final Object invoke(Object inflater, Object parent) {
      // Untyped entry point; arguments of the wrong types throw ClassCastException at these casts.
      return this.invoke((LayoutInflater) inflater, (ViewGroup) parent);
   }
}
