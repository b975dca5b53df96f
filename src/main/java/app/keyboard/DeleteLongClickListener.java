/*
 * Handles a long press on a NumberKeyboard key by deleting text through the InputConnection that
 * the keyboard keeps for its current EditText.
 */
package app.keyboard;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteLongClickListener implements View.OnLongClickListener {
    public final NumberKeyboard keyboard;

    public DeleteLongClickListener(NumberKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    // Clears the whole text of the focused field
    @Override
    public final boolean onLongClick(View view) {
        int defaultFlag = NumberKeyboard.DEFAULT_FLAG;
        NumberKeyboard keyboard = this.keyboard;

        Intrinsics.checkNotNullParameter(keyboard, "this$0");


        EditText edit = keyboard.current;
        // If the keyboard has no connection mapped for its current field, nothing is deleted.
        InputConnection ic = keyboard.connections.getOrDefault(edit, null);
        if (ic != null) {
            // The count starts at 0 and becomes the field's full text length; it stays 0 when
            // there is no current field or its text is null.
            int selection = 0;
            EditText editText = keyboard.current;

            if (editText != null) {
                Editable text = editText.getText();
                if (text != null) {
                    selection = text.length();
                }
            }

            // deleteSurroundingText removes up to that many characters before the cursor and none
            // after it. The whole text is therefore removed only when the cursor sits at the end.
            ic.deleteSurroundingText(selection, 0);
        }


        // Returning true marks the long click as handled.
        return true;
    }
}
