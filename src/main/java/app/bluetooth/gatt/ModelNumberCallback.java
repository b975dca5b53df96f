/*
 * Handles the value read from the model number characteristic. It passes the data, the suspended
 * caller's continuation and a log label to GattDeviceInfoReader.readAsciiString, which converts
 * and delivers the result.
 */
package app.bluetooth.gatt;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

public final class ModelNumberCallback implements DataReceivedCallback {
    /**
     * Continuation of the coroutine that is waiting for the model number.
     */
    public final CancellableContinuation<String> modelNumberSink;
    public final GattDeviceInfoReader delegate;

    public ModelNumberCallback(GattDeviceInfoReader gattDelegate, CancellableContinuation sink){
        this.modelNumberSink = sink;
        this.delegate = gattDelegate;
    }

    @Override
    public final void onDataReceived(BluetoothDevice device, Data data) {
        // Null checks run first; only the data payload matters for the result.
        Intrinsics.checkNotNullParameter(device, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(data, "data");
        CancellableContinuation<String> sink = this.modelNumberSink;
        GattDeviceInfoReader.readAsciiString(delegate, data, sink, "MODEL NUMBER DATA");
    }
}
