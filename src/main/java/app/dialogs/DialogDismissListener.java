/*
 * Dialog button handler that always dismisses the dialog first and then runs the stored action
 * when one was given; a null action makes the button a plain close.
 */
package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    public DialogDismissListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 action = this.action;
        dialogInterface.dismiss();
        if (action != null) {
            action.invoke();
        }
    }
}
