/*
 * Handles a back press by passing it to the settings view model, which either steps back one page
 * or runs the cleanup before it leaves.
 */
package inrange.features.evveria.settings;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    public final EvveRiaSettingsViewModel viewModel;

    public BackPressCallback(EvveRiaSettingsViewModel evveRiaSettingsViewModel) {
        super(1);
        this.viewModel = evveRiaSettingsViewModel;
    }

    @Override
    public Unit invoke(OnBackPressedCallback onBackPressedCallback) {
        // The argument is the registered callback itself; it is only null-checked and is not used
        // otherwise.
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
        // Returns nothing to the dispatcher, so this callback consumes the press and default back
        // handling does not run while it is enabled.
        this.viewModel.onBackClick();
        return Unit.INSTANCE;
    }
}
