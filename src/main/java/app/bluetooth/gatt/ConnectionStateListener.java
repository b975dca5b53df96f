/*
 * Tracks one disconnect request for a BluetoothGattManager. Before the request starts, the owner
 * logs it and is marked as disconnecting. If the request fails, the status is logged and the flag
 * is cleared.
 */
package app.bluetooth.gatt;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

import no.nordicsemi.android.ble.callback.BeforeCallback;
import no.nordicsemi.android.ble.callback.FailCallback;

public final class ConnectionStateListener implements FailCallback, BeforeCallback {
    @Override
    public final void onRequestStarted(BluetoothDevice it) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        owner.log("On before disconnect");
        owner.setDisconnecting(true);
    }

    @Override
    public final void onRequestFailed(BluetoothDevice device, int status) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(device, "<anonymous parameter 0>");
        owner.log("On fail disconnect, Status = " + status);
        // Clearing the flag on failure returns the owner to its non-disconnecting state; nothing
        // in this class clears it on success.
        owner.setDisconnecting(false);
    }

    public final BluetoothGattManager owner;

    public ConnectionStateListener(BluetoothGattManager manager) {
        owner = manager;
    }
}
