/*
 * Forwards typed text to a String callback after each edit, but only when the text has
 * non-whitespace content. Blank text is deleted from the field instead, so the callback never
 * receives an empty or all-space string.
 */
package decoration;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DiagnosisTextWatcher implements TextWatcher {
    public final Function1 listener;

    public DiagnosisTextWatcher(Function1 function1) {
        this.listener = function1;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean isNullOrBlank = editable == null || StringsKt.isBlank(editable);
        if (isNullOrBlank) {
            if (editable != null) {
                // Changing the Editable here can call afterTextChanged again; that nested call
                // sees blank text and again skips the callback.
                editable.delete(0, editable.length());
            }
        } else {
            this.listener.invoke(editable.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
