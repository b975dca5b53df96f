/*
 * Adapts a no-argument Kotlin function into a one-argument function that takes an
 * OnBackPressedCallback receiver, so it can serve as an addCallback block. Invoking it checks that
 * the receiver is non-null, runs the wrapped function and returns Unit.
 */
package app.ui.main;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BackPressedCallback extends Lambda implements Function1 {

    public final Function0 callback;

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) receiver, "$this$addCallback");
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public BackPressedCallback(final Function0 callback) {
        super(1);
        this.callback = callback;
    }
}
