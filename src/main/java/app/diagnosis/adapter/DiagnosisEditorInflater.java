/*
 * Singleton view-binding factory for the custom-diagnosis row. It inflates the bottom item layout
 * without attaching it, finds the text field and the save button by id, and wraps them with the
 * root in a LinearEditBinding.
 */
package app.diagnosis.adapter;

import app.databinding.LinearEditBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import app.dialogs.AppUiUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Recyclerview of the bottom list item
 * for adding custom value.
 */
public final class DiagnosisEditorInflater extends Lambda implements Function2 {

  public static final DiagnosisEditorInflater instance = new DiagnosisEditorInflater();

  public DiagnosisEditorInflater() {
    super(2);
  }

  @Override
  public final Object invoke(Object inflaterArg, Object parentArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = inflater.inflate(R.layout.item_diagnosis_bottom, parent, false);
    // missingId tracks the lookup in progress, so the error names the first view not found. With
    // the field present but the button absent, the message names saveBtn's resource.
    int missingId = R.id.editDiagnosisVal;
    EditText editText = (EditText) AppUiUtils.findViewByIdRecursive(view, missingId);
    if (editText != null) {
      missingId = R.id.saveBtn;
      MaterialButton materialButton = (MaterialButton) AppUiUtils.findViewByIdRecursive(view, missingId);
      if (materialButton != null) {
        // The root is cast to LinearLayout, so a layout with another root type throws a
        // ClassCastException.
        return new LinearEditBinding((LinearLayout) view, editText, materialButton);
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
