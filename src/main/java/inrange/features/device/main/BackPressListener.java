/*
 * Kotlin-style one-argument function that addCallback uses as the back-press handler. Each back
 * press sends ScreenTarget.GO_BACK to the held DeviceMainViewModel's navigate and returns Unit.
 */
package inrange.features.device.main;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation2.ScreenTarget;

public final class BackPressListener extends Lambda implements Function1 {
    public final DeviceMainViewModel viewModel;

    public BackPressListener(final DeviceMainViewModel viewModel) {
        // The 1 passed to Lambda is the function's arity: it takes one argument.
        super(1);
        this.viewModel = viewModel;
    }

    Unit invoke(final OnBackPressedCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        this.viewModel.navigate(ScreenTarget.GO_BACK);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o) {
        // Function1 calls this untyped entry point, which casts its argument and hands it to the
        // typed invoke above.
        return this.invoke((OnBackPressedCallback) o);
    }
}
