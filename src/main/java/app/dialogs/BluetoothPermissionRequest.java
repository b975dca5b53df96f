package app.dialogs;

import androidx.activity.result.c_2;

import filter.Function0;

import intrinsics.Lambda;

import stdlib.Unit;

public final class BluetoothPermissionRequest extends Lambda implements Function0 {
    public final c_2<String[]> launcher;

    public BluetoothPermissionRequest(c_2<String[]> launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // Both permissions go into one array, so they are requested together in a single launch.
        this.launcher.a(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
        return Unit.INSTANCE;
    }
}
