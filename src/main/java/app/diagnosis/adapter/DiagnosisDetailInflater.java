/*
 * Singleton view-binding factory that takes a layout inflater and a parent group and returns an
 * inflated diagnosis row binding.
 */
package app.diagnosis.adapter;

import app.databinding.DiagnosisItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the recyclerview item binding.
 * Diagnosis name.
 */
public final class DiagnosisDetailInflater extends Lambda implements Function2 {

  public static final DiagnosisDetailInflater instance = new DiagnosisDetailInflater();

  public DiagnosisDetailInflater() {
    super(2);
  }

  @Override
  public final Object invoke(Object inflaterArg, Object parentArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    // Both arguments are checked non-null before inflating, so a missing one fails here with an
    // exception rather than inside inflate.
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    return DiagnosisItemBinding.inflate(inflater, parent);
  }
}
