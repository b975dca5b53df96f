/*
 * A function object that maps a parent ViewGroup to an inflater built from that parent's context,
 * so views inflated with it use the parent's theme and resources.
 */
package app.foods.ui;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns LayoutInflater.from of the parent's context; non-ViewGroup arguments fail the
 * cast.
 */
public final class RootContextBinder extends Lambda implements Function1 {
   public static final RootContextBinder INSTANCE = new RootContextBinder();

   public RootContextBinder() {
      super(1);
   }

   public final Object invoke(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater from = LayoutInflater.from(parent.getContext());
      // This check throws if the platform returns null, so a caller always receives a non-null
      // inflater.
      Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(parent.context)");
      return from;
   }

   @Override
   public final Object invoke(Object parent) {
      // Untyped Function1 entry point that forwards to the typed overload.
      return this.invoke((ViewGroup)parent);
   }
}
