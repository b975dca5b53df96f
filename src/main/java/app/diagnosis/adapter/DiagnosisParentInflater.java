/*
 * Singleton function that gets a layout inflater from a parent view group's context, for the
 * adapter to inflate rows with.
 */
package app.diagnosis.adapter;

import android.view.ViewGroup;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;

/**
 * Layout inflater taken from the parent view.
 */
public final class DiagnosisParentInflater extends Lambda implements Function1 {

  public static final DiagnosisParentInflater instance = new DiagnosisParentInflater();

  public DiagnosisParentInflater() {
    super(1);
  }

  @Override
  public final Object invoke(Object input) {
    ViewGroup parent = (ViewGroup) input;
    // A null parent fails at this check with an exception naming the parameter.
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater from = LayoutInflater.from(parent.getContext());
    Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(parent.context)");
    return from;
  }
}
