/*
 * Forwards each edit of a value field to the owning InrEditView's callback. After the text
 * changes, it asks the view's number keyboard to turn the field's content into a float and reports
 * that float as the new target for the row's data uuid. The before and during hooks do nothing.
 */
package ui.inredit;

import android.text.Editable;
import android.text.TextWatcher;

import inrange.libraries.commonui.inr.InrEditView;
import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import kotlin.jvm.internal.Intrinsics;

public final class InrTextWatcher implements TextWatcher {

    public final InrEditViewState.InrEditViewDetails details;

    public final InrEditView inrEditView;

    public final NumberEditText numberEditText;

    public InrTextWatcher(InrEditView inrEditView, InrEditViewState.InrEditViewDetails inrEditViewDetails, NumberEditText numberEditText) {
        this.inrEditView = inrEditView;
        this.details = inrEditViewDetails;
        this.numberEditText = numberEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        InrEditView inrEditView = this.inrEditView;
        InrEditView.Callback callback = inrEditView.getCallback();
        InrEditViewState.InrEditViewDetails inrEditViewDetails = this.details;
        String str = inrEditViewDetails.data.uuid;
        
        // An edit before numberKeyboard is assigned throws UninitializedPropertyAccessException
        // instead of reporting.
        NumberKeyboard numberKeyboard = inrEditView.numberKeyboard;
        if (numberKeyboard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("numberKeyboard");
            throw null;
        }
        
        NumberEditText numberEditText = this.numberEditText;
        Intrinsics.checkNotNullExpressionValue(numberEditText, "this");
        // Parsing is left to the keyboard, so this watcher sees only the float it returns.
        float value = numberKeyboard.getValue(numberEditText);
        
        // Called after every change, including programmatic setText, so each keystroke or paste
        // produces one report.
        callback.onTargetChanged(str, value);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
