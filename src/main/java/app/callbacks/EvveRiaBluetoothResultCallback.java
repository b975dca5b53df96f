/*
 * Clears EvveRiaSettingsFragment's bluetoothShowed flag once its bluetooth-enable request comes
 * back.
 */
package app.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import inrange.features.evveria.settings.EvveRiaSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * EvveRiaSettingsFragment's bluetooth-enable result (CallbackAdapter kind 7).
 */
public final class EvveRiaBluetoothResultCallback implements ActivityResultCallback<ActivityResult> {
    public final EvveRiaSettingsFragment owner;

    public EvveRiaBluetoothResultCallback(EvveRiaSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        EvveRiaSettingsFragment fragment = owner;
        // Throws, naming this$0, if the callback holds no fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The flag is cleared for any outcome of the request; the ActivityResult value is not
        // read.
        fragment.bluetoothShowed = false;
    }
}
