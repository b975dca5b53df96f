/*
 * Singleton function that returns the layout inflater for a parent view group's context, for
 * inflating title rows.
 */
package app.diagnosis.adapter;

import android.view.ViewGroup;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosisTitleInflater extends Lambda implements Function1 {

  public static final DiagnosisTitleInflater instance = new DiagnosisTitleInflater();

  public DiagnosisTitleInflater() {
    super(1);
  }

  @Override
  public final Object invoke(Object input) {
    ViewGroup parent = (ViewGroup) input;
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater from = LayoutInflater.from(parent.getContext());
    // A null inflater fails here with an exception naming the lookup expression.
    Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(parent.context)");
    return from;
  }
}
