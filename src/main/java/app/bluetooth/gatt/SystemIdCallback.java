/*
 * Handles the system ID characteristic. It converts the bytes to a hex string with HexCodec, logs
 * the result and resumes the waiting coroutine with that string. Unlike the other info callbacks,
 * it does the conversion here instead of through readAsciiString.
 */
package app.bluetooth.gatt;

import android.bluetooth.BluetoothDevice;

import app.digest.HexCodec;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

public final class SystemIdCallback implements DataReceivedCallback {
    public final GattDeviceInfoReader delegate;
    public final CancellableContinuation<String> systemIdSink;

    public SystemIdCallback(GattDeviceInfoReader gattDelegate, CancellableContinuation sink) {
        delegate = gattDelegate;
        systemIdSink = sink;
    }

    @Override
    public final void onDataReceived(BluetoothDevice device, Data data) {
        Intrinsics.checkNotNullParameter(device, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(data, "data");

        // Stays null when the data carries no value.
        String hex = null;
        byte[] byteData = data.getValue();
        if (byteData != null) {
            hex = HexCodec.INSTANCE.encodeHex(byteData);
        }

        String log = "SYSTEM ID " + hex;
        this.delegate.log(log);
        CancellableContinuation<String> sink = this.systemIdSink;
        // Skips resuming when the continuation is no longer active, for example after it was
        // cancelled or already resumed.
        if (sink.isActive()) {
            // String.valueOf turns a null hex into the text "null", so the coroutine always
            // receives a non-null string.
            sink.resumeWith(String.valueOf(hex));
        }

    }
}
