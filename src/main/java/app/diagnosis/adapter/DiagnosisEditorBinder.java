/*
 * Bind step for the custom-diagnosis input row. It fills the text field from the item's saved
 * custom text when appropriate, and sets the field's stroke from the item's selected flag on every
 * bind.
 */
package app.diagnosis.adapter;

import app.databinding.LinearEditBinding;

import android.text.Editable;
import android.widget.EditText;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.bluetooth2.ConnectionUtils;

import app.ui.diagnosis.DiagnosisBottomState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Recyclerview item binder.
 * Custom diagnosis input.
 */
public final class DiagnosisEditorBinder extends Lambda implements Function1 {

  public final AdapterDelegateViewBindingViewHolder<DiagnosisBottomState, LinearEditBinding> holder;

  public DiagnosisEditorBinder(AdapterDelegateViewBindingViewHolder<DiagnosisBottomState, LinearEditBinding> holder) {
    super(1);
    this.holder = holder;
  }

  @Override
  public final Object invoke(Object payloads) {
    List<Object> it = (List<Object>) payloads;
    Intrinsics.checkNotNullParameter(it, "it");
    AdapterDelegateViewBindingViewHolder<DiagnosisBottomState, LinearEditBinding> holder = this.holder;
    Editable text = holder.getBinding().editDiagnosisVal.getText();
    // Whitespace-only text counts as empty, so it would be replaced by the saved value.
    boolean textEmpty = text == null || StringsKt.isBlank(text);
    LinearEditBinding binding = holder.getBinding();
    // Restore the saved value only into an empty field that is not being edited.
    if (textEmpty && !binding.editDiagnosisVal.hasFocus()) {
      String custom = holder.getItem().custom;
      if (custom != null) {
        // setText fires the field's text watchers, so the change callback wired in the delegate
        // receives the restored value too.
        binding.editDiagnosisVal.setText(custom);
      }
    }
    EditText editDiagnosisVal = binding.editDiagnosisVal;
    Intrinsics.checkNotNullExpressionValue(editDiagnosisVal, "binding.editDiagnosisVal");
    // The stroke is refreshed on every bind, including when the text is left untouched.
    ConnectionUtils.setStrokeBackground(editDiagnosisVal, holder.getItem().isSelected, Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
