/*
 * A two-argument factory that passes the inflater and parent, together with their parameter names,
 * to ArticleItemInflater.inflate and returns whatever binding that helper builds.
 */
package app.foods.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import helpers.ArticleItemInflater;
import kotlin.jvm.internal.Lambda;

public final class LayoutBindingCreator extends Lambda implements Function2 {
   public static final LayoutBindingCreator INSTANCE = new LayoutBindingCreator();

   public LayoutBindingCreator() {
      super(2);
   }

   // Checks both arguments and inflates the item binding into the parent.
   public final Object invoke(LayoutInflater inflater, ViewGroup parent) {
      return ArticleItemInflater.inflate(inflater, "inflater", parent, "parent", inflater, parent);
   }

   @Override
   public final Object invoke(Object inflater, Object parent) {
      // Bridge for untyped Function2 callers; arguments of the wrong types fail these casts before
      // the helper runs.
      return this.invoke((LayoutInflater) inflater, (ViewGroup) parent);
   }
}
