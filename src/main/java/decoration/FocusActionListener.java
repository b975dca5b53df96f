/*
 * Forwards focus changes to a Kotlin two-argument callback, passing the view and its new focus
 * state. kind picks one of two branches, but both null-check the listener and the view and then
 * make the same call, so every kind behaves alike.
 */
package decoration;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FocusActionListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Function2 listener;

    public FocusActionListener(Function2 function2, int i) {
        this.kind = i;
        this.listener = function2;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.kind;
        Function2 listener = this.listener;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(listener, "$onFocusChangedListener");
                Intrinsics.checkNotNullExpressionValue(view, "v");
                // hasFocus is boxed to Boolean for the generic Function2.
                listener.invoke(view, hasFocus);
                return;
            default:
                Intrinsics.checkNotNullParameter(listener, "$onFocusChangedListener");
                Intrinsics.checkNotNullExpressionValue(view, "v");
                listener.invoke(view, hasFocus);
                return;
        }
    }
}
