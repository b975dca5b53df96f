package decoration;

import app.bluetooth2.ConnectionUtils;
import app.compat.model.RegDiagnosisBottomState;
import app.databinding.LinearEditButtonBinding;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import s6.a_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Refreshes the input row from the current bottom state each time it is invoked. The list argument
 * is only passed through the check on 233.
 */
public final class InputItemBindingUpdater extends Lambda implements Function1 {
    public final a_2<RegDiagnosisBottomState, LinearEditButtonBinding> holder;

    public InputItemBindingUpdater(a_2<RegDiagnosisBottomState, LinearEditButtonBinding> adapterBindingScope) {
        super(1);
        this.holder = adapterBindingScope;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.f(it, "it");
        a_2<RegDiagnosisBottomState, LinearEditButtonBinding> adapterBindingScope = this.holder;
        ViewBinding viewBinding = adapterBindingScope.x;
        Editable text = ((LinearEditButtonBinding) viewBinding).inputField.getText();
        // State text is copied in only when the field is empty (null or passing rh.h_2.I) and not
        // focused, so typing in progress is never overwritten.
        if ((text == null || rh.h_2.I(text)) && !((LinearEditButtonBinding) viewBinding).inputField.hasFocus()) {
            String str = ((RegDiagnosisBottomState) adapterBindingScope.s()).custom;
            // A null custom value leaves the field as it is.
            if (str != null) {
                TextView inputField = ((LinearEditButtonBinding) viewBinding).inputField;
                Intrinsics.e(inputField, "binding.editDiagnosisVal");
                // setText notifies the field's watchers, so DiagnosisTextWatcher forwards this
                // value to its listener.
                inputField.setText(str);
            }
        }
        EditText editText = ((LinearEditButtonBinding) viewBinding).inputField;
        Intrinsics.e(editText, "binding.editDiagnosisVal");
        // The stroke is always set from isSelected, whether or not the text was replaced.
        ConnectionUtils.setStrokeBackground(editText, ((RegDiagnosisBottomState) adapterBindingScope.s()).isSelected, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
