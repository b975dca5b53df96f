/*
 * Keeps the surname field free of a leading hyphen and of doubled hyphens, and clears the surname
 * error in the shared RegUserState. Each call to afterTextChanged has one of three outcomes: strip
 * the first character, collapse every "--" to "-", or clear the error. The error is cleared only
 * when the text is already well formed and not blank. Rewriting the field with setText fires this
 * same watcher again on the new text. That is how runs of hyphens shrink over successive passes.
 */
package com.valvaro.inrange.presentation.features.authorization.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.register.state.RegUserState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Unit;

/**
 * Removes a leading hyphen and double hyphens from the surname and clears its error.
 */
public final class DashInputWatcher implements TextWatcher {
    /**
     * The field that is rewritten. RegUserFragment registers the watcher on this same EditText, so
     * the editable passed in and this field's text are the same content.
     */
    public final EditText editText;
    public final RegUserFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            int length = editable.length();
            Character character;
            // On empty text character stays null. Control then takes the non-leading branch, finds
            // no "--", and skips error clearing because the text is blank.
            if ((length == 0 ? 1 : 0) != 0) {
                character = null;
            } else {
                character = editable.charAt(0);
            }
            EditText text = editText;
            if (character == null || character.charValue() != '-') {
                // Case-sensitive search from index 0; a result of -1 means no doubled hyphen is
                // present.
                Number number = StringsKt.indexOf(editable, "--", 0, false);
                if ((number.intValue() == -1 ? 1 : 0) != 0) {
                    number = null;
                }
                Unit replaced;
                if (number != null) {
                    number.intValue();
                    int selectionStart = text.getSelectionStart();
                    // replace swaps non-overlapping pairs in one pass, so "a---b" becomes "a--b".
                    // The setText call then re-runs the watcher, which turns it into "a-b".
                    text.setText(StringsKt.replace(text.getText().toString(), "--", "-", false));
                    // The cursor moves back one position to account for the removed hyphen,
                    // staying within the new text.
                    text.setSelection(Math.max(0, Math.min(selectionStart - 1, text.getText().length())));
                    replaced = Unit.INSTANCE;
                } else {
                    replaced = null;
                }
                // The error is touched only when no rewrite happened and the text has non-space
                // content. An empty or all-space surname therefore keeps its error.
                if (replaced == null && !StringsKt.isBlank(editable)) {
                    MutableLiveData<RegUserState> state = fragment.getViewModel().state;
                    RegUserState current = state.getValue();
                    // Checking surnameError first avoids posting a new state, and notifying
                    // observers, on every keystroke when there is no error to clear.
                    if ((current != null ? current.surnameError : null) != null) {
                        RegUserState latest = state.getValue();
                        // A null state stays null; otherwise a modified copy of the latest state
                        // is posted.
                        state.setValue(latest != null
                                ? RegUserState.copy(latest, null, null, false, false, true, null, null, false, false, null, false,
                                1999) : null);
                    }
                }
            } else {
                CharSequence currentText = text.getText();
                Intrinsics.checkNotNullExpressionValue(currentText, "text");
                // Drops the first character, for example "-ab" becomes "ab". Since setText
                // re-enters the watcher, "--x" becomes "-x" and then "x". This branch never clears
                // the error.
                text.setText(currentText.subSequence(1, currentText.length()).toString());
            }
        }
    }

    public DashInputWatcher(EditText editText, RegUserFragment fragment) {
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
