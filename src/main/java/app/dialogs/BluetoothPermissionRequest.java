/*
 * Zero-argument callback that, when invoked, asks for the Bluetooth scan and connect runtime
 * permissions together through the launcher it holds, so one system prompt covers both. It returns
 * Unit, and the outcome reaches whatever callback the launcher was registered with.
 */
package app.dialogs;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BluetoothPermissionRequest extends Lambda implements Function0 {
    public final ActivityResultLauncher<String[]> launcher;

    public BluetoothPermissionRequest(ActivityResultLauncher<String[]> launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
        return Unit.INSTANCE;
    }
}
