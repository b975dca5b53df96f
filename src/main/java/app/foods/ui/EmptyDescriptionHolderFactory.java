/*
 * A two-argument factory that inflates the empty-description item layout into a parent and wraps
 * the layout's root LinearLayout in a TaggedRootBinding for a view-binding adapter delegate.
 */
package app.foods.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.databinding.TaggedRootBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyDescriptionHolderFactory extends Lambda implements Function2 {
   public static final EmptyDescriptionHolderFactory INSTANCE = new EmptyDescriptionHolderFactory();

   public EmptyDescriptionHolderFactory() {
      super(2);
   }

   public final TaggedRootBinding invoke(LayoutInflater inflater, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false, so the parent is used only for layout parameters and the adapter
      // adds the view itself.
      View view = inflater.inflate(com.medlinks.lantedex.R.layout.item_vitamin_k_empty_description, parent, false);

      // A null root is reported here as NullPointerException("rootView") rather than later inside
      // the binding.
      if (view == null) {
         throw new NullPointerException("rootView");
      }
      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      LinearLayout senLayout = (LinearLayout) view;
      return new TaggedRootBinding(senLayout, 1);
   }

   @Override
   public final Object invoke(Object inflater, Object parent) {
      return this.invoke((LayoutInflater)inflater, (ViewGroup)parent);
   }

}
