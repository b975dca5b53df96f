/*
 * Dialog button handler whose behaviour is chosen by the type code fixed at construction. With
 * type 0 the target is a Function0 that runs after the dialog is dismissed; with any other type
 * the target is a Kotlin ObjectRef whose element is set to null before the dialog is dismissed.
 */
package app.dialogs;

import android.content.DialogInterface;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogButtonListener(Serializable serializable, int type) {
        this.type = type;
        this.target = serializable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                // A target of the wrong class for its type fails here with ClassCastException.
                Function0 positiveAction = (Function0) this.target;
                Intrinsics.checkNotNullParameter(positiveAction, "$positiveActon");
                dialogInterface.dismiss();
                positiveAction.invoke();
                return;
            default:
                // Clears the captured dialog reference before dismissing it
                ((ObjectRef) this.target).element = null;
                dialogInterface.dismiss();
                return;
        }
    }
}
