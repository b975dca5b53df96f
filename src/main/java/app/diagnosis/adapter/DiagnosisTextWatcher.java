/*
 * Text watcher that hands the field's full text, as a string, to one callback after each change.
 */
package app.diagnosis.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiagnosisTextWatcher implements TextWatcher {
    public final Function1<String, Unit> onTextChanged;

    public DiagnosisTextWatcher(Function1 function1) {
        this.onTextChanged = function1;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text;
        // Only a null editable is skipped; String.valueOf never returns null, so every other
        // change is reported.
        if (editable != null && (text = String.valueOf(editable)) != null) {
            this.onTextChanged.invoke(text);
        }
    }

    /**
     * The before-change and during-change events are ignored, so callers only see the text after
     * the edit.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
