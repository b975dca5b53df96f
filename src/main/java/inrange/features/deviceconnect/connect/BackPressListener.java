/*
 * Back-press handler that DeviceConnectFragment passes to addCallback. Each press calls
 * onBackClick on the held view model and returns Unit.
 */
package inrange.features.deviceconnect.connect;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressListener extends Lambda implements Function1 {
    public final DeviceConnectViewModel viewModel;

    public BackPressListener(final DeviceConnectViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    Unit invoke(final OnBackPressedCallback callback) {
        // The quoted name is only the receiver label shown if the null check fails.
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        this.viewModel.onBackClick();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o) {
        // Function1 calls this untyped entry point, which casts its argument and delegates to the
        // typed invoke.
        return this.invoke((OnBackPressedCallback) o);
    }
}
