/*
 * Setup block for the custom-diagnosis row holder. It wires the save button and the text field's
 * change and focus listeners to the three callbacks passed in, then registers
 * DiagnosisEditorBinder to refresh the row on each bind. Listeners are attached in this setup
 * step, while item data is applied in the binder.
 */
package app.diagnosis.adapter;

import app.databinding.LinearEditBinding;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.profile.diagnosis.CustomChangedHandler;
import com.valvaro.inrange.presentation.features.profile.diagnosis.SaveClickHandler;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.bluetooth2.ConnectionUtils;

import decoration.ClickActionListener;
import decoration.FocusActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Linearlayout include of
 * recyclerview custom item.
 */
public final class DiagnosisEditorDelegate extends Lambda implements Function1 {

  public final Function0<Unit> onSaveClick;
  public final Function1<String, Unit> onSymptomChanged;
  public final Function2<View, Boolean, Unit> onFocusChanged;

  public DiagnosisEditorDelegate(SaveClickHandler saveClick, CustomChangedHandler symptomChanged,
      Function2 focusChanged) {
    super(1);
    this.onSaveClick = saveClick;
    this.onSymptomChanged = symptomChanged;
    this.onFocusChanged = focusChanged;
  }

  @Override
  public final Object invoke(Object receiver) {
    AdapterDelegateViewBindingViewHolder adapterBindingScope = (AdapterDelegateViewBindingViewHolder) receiver;
    Intrinsics.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
    LinearEditBinding binding = (LinearEditBinding) adapterBindingScope.getBinding();
    MaterialButton submitButton = binding.saveBtn;
    Intrinsics.checkNotNullExpressionValue(submitButton, "binding.saveBtn");
    ConnectionUtils.setDebouncedClickListener(
        submitButton, new ClickActionListener(this.onSaveClick, 1));
    EditText inputField = binding.editDiagnosisVal;
    Intrinsics.checkNotNullExpressionValue(inputField, "");
    // addTextChangedListener adds rather than replaces, so this call must stay in setup. Moving it
    // into the bind step would stack one more watcher per bind and repeat each change callback.
    inputField.addTextChangedListener(new DiagnosisTextWatcher(this.onSymptomChanged));
    // The focus callback receives the view and its new focus state.
    inputField.setOnFocusChangeListener(new FocusActionListener(this.onFocusChanged, 1));
    // The binder holds this same holder, so it reads whichever item is bound at the time.
    adapterBindingScope.bind(new DiagnosisEditorBinder(adapterBindingScope));
    return Unit.INSTANCE;
  }
}
