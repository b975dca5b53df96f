/*
 * Refreshes the input row on each bind from the holder's current RegDiagnosisBottomState. It may
 * copy the state's custom text into the field, then sets the field's stroke background from
 * isSelected. The holder is kept so each call reads the item bound at that moment; the payload
 * list is only null-checked.
 */
package decoration;

import app.bluetooth2.ConnectionUtils;
import app.compat.model.RegDiagnosisBottomState;
import app.databinding.LinearEditButtonBinding;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class InputItemBindingUpdater extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RegDiagnosisBottomState, LinearEditButtonBinding> holder;

    public InputItemBindingUpdater(AdapterDelegateViewBindingViewHolder<RegDiagnosisBottomState, LinearEditButtonBinding> adapterBindingScope) {
        super(1);
        this.holder = adapterBindingScope;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder<RegDiagnosisBottomState, LinearEditButtonBinding> adapterBindingScope = this.holder;
        ViewBinding viewBinding = adapterBindingScope.getBinding();
        Editable text = ((LinearEditButtonBinding) viewBinding).inputField.getText();
        // State text is copied in only when the field is empty (null or passing kotlin.text.StringsKt.I) and not
        // focused, so typing in progress is never overwritten.
        if ((text == null || StringsKt.isBlank(text)) && !((LinearEditButtonBinding) viewBinding).inputField.hasFocus()) {
            String str = ((RegDiagnosisBottomState) adapterBindingScope.getItem()).custom;
            // A null custom leaves the field unchanged. For example, a blank, unfocused field with
            // custom "abc" shows "abc", while a field already holding "ab" keeps "ab".
            if (str != null) {
                TextView inputField = ((LinearEditButtonBinding) viewBinding).inputField;
                Intrinsics.checkNotNullExpressionValue(inputField, "binding.editDiagnosisVal");
                inputField.setText(str);
            }
        }
        EditText editText = ((LinearEditButtonBinding) viewBinding).inputField;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editDiagnosisVal");
        // This runs on every bind, whether or not the text guard above passed, so the stroke
        // follows isSelected even while the user is typing.
        ConnectionUtils.setStrokeBackground(editText, ((RegDiagnosisBottomState) adapterBindingScope.getItem()).isSelected, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
