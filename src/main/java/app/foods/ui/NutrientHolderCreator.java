package app.foods.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import filter.Function2;
import itemview.ArticleItemBindingFactory;
import runtime.LambdaBase;
import runtime.RuntimeChecks;

/**
 * Inflates ArticleItemBindingFactory, the binding type VitaminHeaderBinder casts to.
 */
public final class NutrientHolderCreator extends LambdaBase implements Function2 {
   public static final NutrientHolderCreator INSTANCE = new NutrientHolderCreator();

   public NutrientHolderCreator() {
      super(2);
   }

   public final ArticleItemBindingFactory invoke(LayoutInflater inflater, ViewGroup parent) {
      RuntimeChecks.checkNotNullParameter(inflater, "inflater");
      RuntimeChecks.checkNotNullParameter(parent, "parent");
      // Both arguments are checked first, so a null argument fails here rather than inside
      // inflation.
      return ArticleItemBindingFactory.inflate(inflater, parent);
   }

   @Override
   public final Object invoke(Object inflater, Object parent) {
      return this.invoke((LayoutInflater) inflater, (ViewGroup) parent);
   }
}
