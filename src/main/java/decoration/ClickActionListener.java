/*
 * Adapts a Kotlin no-argument callback to a View click listener: each click invokes the stored
 * listener. Both switch branches null-check and invoke the same listener, so behaviour is the same
 * for every kind.
 */
package decoration;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    // 0: next button, otherwise: save button
    public final int kind;
    public final Function0 listener;

    public ClickActionListener(Function0 function0, int i) {
        this.kind = i;
        this.listener = function0;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Function0 listener = this.listener;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(listener, "$onNextClickListener");
                listener.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(listener, "$onSaveClickListener");
                listener.invoke();
                return;
        }
    }
}
