package app.foods.ui;

import android.view.ViewGroup;

import androidx.fragment.app.ParentInflater;
import filter.Function1;
import runtime.LambdaBase;

/**
 * Returns whatever ParentInflater.from yields for the parent; non-ViewGroup arguments fail the
 * cast.
 */
public final class RootItemBinder extends LambdaBase implements Function1 {
   public static final RootItemBinder INSTANCE = new RootItemBinder();

   public RootItemBinder() {
      super(1);
   }

   public final Object invoke(ViewGroup parent) {
      return ParentInflater.from(parent, "parent", "LayoutInflater.from(parent.context)");
   }

   @Override
   public final Object invoke(Object parent) {
      return this.invoke((ViewGroup)parent);
   }
}
