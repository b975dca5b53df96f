/*
 * Cleans up surname input after each edit and forwards accepted text to the view model. Input with
 * a leading dash, or with a doubled dash, is rewritten through setText. That rewrite fires this
 * watcher again, so only the cleaned text reaches the save path. Accepted text is stored in the
 * view model's saved state under EDIT_SURNAME, and a shown surname error causes a new state to be
 * published.
 */
package com.valvaro.inrange.presentation.features.profile.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import r9.UserState;
import kotlin.text.StringsKt;

public final class SurnameTextWatcher implements TextWatcher {
    public final EditText text;
    public final UserFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable is ignored, and no state is saved.
        if (editable != null) {
            // Empty text gives a null first character, which takes the normal path. For example,
            // "" is saved as an empty surname.
            Character firstChar = editable.length() == 0 ? null : Character.valueOf(editable.charAt(0));
            if (firstChar == null || firstChar.charValue() != '-') {

                // The search is case-sensitive and starts at index 0, so any "--" anywhere in the
                // text sends the edit to the collapse path.
                Number index = StringsKt.indexOf(editable, "--", 0, false);
                Number doubleDashIndex = index.intValue() == -1 ? null : index;
                if (doubleDashIndex == null) {
                    final UserFragment fragment = this.fragment;
                    UserViewModel viewModel = fragment.getViewModel();
                    String obj = editable.toString();
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(obj, "text");
                    // Every accepted edit is written to the saved state, so the surname survives
                    // process recreation with whatever the user typed last.
                    viewModel.savedState.set("EDIT_SURNAME", obj);

                    UserState value = (UserState) viewModel.state.getValue();
                    // A new state is published only while a surname error is present. Otherwise
                    // the state LiveData is left untouched, and its observers do not run on every
                    // keystroke.
                    if ((value == null ? null : value.surnameError) != null) {

                        final MutableLiveData mutableLiveData = viewModel.stateLiveData;
                        UserState value2 = (UserState) viewModel.state.getValue();
                        // The new state is derived from the current one through UserState.copy,
                        // with the fixed arguments and mask shown. A null current state publishes
                        // null.
                        mutableLiveData.setValue(value2 == null ? null : UserState.copy(value2, false, false, null, true, false, null, false, 4047));
                    }
                    return;
                }
                // Collapses a doubled dash into a single one, keeping the cursor in place
                int selectionStart = text.getSelectionStart();
                EditText editText = text;
                editText.setText(StringsKt.replace(editText.getText().toString(), "--", "-", false));
                // Typing a second dash into "ab-" gives "ab--" with the cursor at 4. It becomes
                // "ab-", and the selection becomes max(0, min(3, 3)) = 3, after the single dash.
                // Then setText fires this watcher again and saves "ab-".
                text.setSelection(Math.max(0, Math.min(selectionStart - 1, text.length())));
                return;
            }
            // A leading dash is dropped
            editable = text.getText();
            Intrinsics.checkNotNullExpressionValue(editable, "text");
            // For example, "-ab" becomes "ab", which is then saved on the re-entrant call, and
            // "--ab" loses one dash on each pass until it is "ab". A lone "-" becomes "", which is
            // saved as empty.
            text.setText(editable.subSequence(1, editable.length()).toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence,
                                        int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SurnameTextWatcher(EditText editText, UserFragment fragment) {
        this.text = editText;
        this.fragment = fragment;
    }
}
