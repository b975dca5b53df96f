/*
 * Reacts to focus changes on one value field in an InrEditView row. Gaining focus shows the view's
 * number keyboard, points it at this field and moves the cursor to the end of the text. Both
 * gaining and losing focus report the row's data uuid and the new focus state to the view's
 * callback.
 */
package ui.inredit;

import android.view.View;

import inrange.libraries.commonui.inr.InrEditView;
import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import kotlin.jvm.internal.Intrinsics;

public final class InrEditViewFocusListener implements View.OnFocusChangeListener {

    public final InrEditViewState.InrEditViewDetails details;

    public final InrEditView inrEditView;

    public final NumberEditText numberEditText;

    public InrEditViewFocusListener(InrEditView inrEditView, InrEditViewState.InrEditViewDetails inrEditViewDetails, NumberEditText numberEditText) {
        this.inrEditView = inrEditView;
        this.numberEditText = numberEditText;
        this.details = inrEditViewDetails;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int position = InrEditView.NO_POSITION;
        InrEditView inrEditView = this.inrEditView;
        Intrinsics.checkNotNullParameter(inrEditView, "this$0");
        
        NumberEditText numberEditText = this.numberEditText;
        Intrinsics.checkNotNullParameter(numberEditText, "$this_apply");
        InrEditViewState.InrEditViewDetails inrEditViewDetails = this.details;
        Intrinsics.checkNotNullParameter(inrEditViewDetails, "$details");
        
        // Losing focus does not hide the keyboard here; only the callback is told.
        if (hasFocus) {
            NumberKeyboard numberKeyboard = inrEditView.numberKeyboard;
            // numberKeyboard is a late-set property on the view, so focusing a field before it is
            // assigned throws UninitializedPropertyAccessException.
            if (numberKeyboard == null) {
                Intrinsics.throwUninitializedPropertyAccessException("numberKeyboard");
                throw null;
            }
            numberKeyboard.show();
            
            // Устанавливаем текущее поле ввода
            NumberKeyboard numberKeyboard2 = inrEditView.numberKeyboard;
            if (numberKeyboard2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("numberKeyboard");
                throw null;
            }
            numberKeyboard2.setCurrentInput(numberEditText);
            
            // Устанавливаем курсор в конец текста
            numberEditText.setSelection(numberEditText.length());
        }
        
        // Runs on every focus change, so the callback receives both true and false for the same
        // uuid.
        inrEditView.getCallback().onInrChanged(inrEditViewDetails.data.uuid, hasFocus);
    }
}
