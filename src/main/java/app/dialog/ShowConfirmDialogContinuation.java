package app.dialog;

import androidx.appcompat.app.AlertDialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;

/**
 * Keeps showConfirmDialog's dialog spec and dialog alive across its single suspension point.
 */
@DebugMetadata(c = "inrange.libraries.commonui.ConfirmAlerDialogKt",
        f = "ConfirmAlerDialog.kt",
        l = {29},
        m = "showConfirmDialog")
public final class ShowConfirmDialogContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Function0 dialogSpec;
    public AlertDialog alertDialog;

    public ShowConfirmDialogContinuation(Continuation<? super ShowConfirmDialogContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Nullable @Override public final Object invokeSuspend(@NotNull Object o) {
        this.result = o;
        // The sign bit in label tells showConfirmDialog it is resuming, so it continues from the
        // stored state.
        this.label |= Integer.MIN_VALUE;
        return ConfirmDialogKt.showConfirmDialog(null, 0, null, this);
    }
}
