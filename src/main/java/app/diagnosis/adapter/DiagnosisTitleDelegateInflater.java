/*
 * Singleton view-binding factory for a diagnosis title row. It inflates the title layout without
 * attaching it and wraps the root in a SingleViewBinding.
 */
package app.diagnosis.adapter;

import app.databinding.SingleViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.medlinks.lantedex.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiagnosisTitleDelegateInflater extends Lambda implements Function2 {

  public static final DiagnosisTitleDelegateInflater instance =
      new DiagnosisTitleDelegateInflater();

  public DiagnosisTitleDelegateInflater() {
    super(2);
  }

  @Override
  public final Object invoke(Object inflaterArg, Object parentArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = inflater.inflate(R.layout.item_diagnosis_title, parent, false);
    if (view != null) {
      // The layout root must itself be a TextView; any other root type throws a ClassCastException
      // here.
      return new SingleViewBinding((TextView) view);
    } else {
      // A null view raises a NullPointerException naming rootView.
      throw new NullPointerException("rootView");
    }
  }
}
