/*
 * Keeps the state of the suspended gatherInitData coroutine between suspension points. The fields
 * hold the strings read so far, the callback, the reader and the label. invokeSuspend resumes the
 * work by calling GattDeviceInfoReader.readDeviceData again with this continuation.
 */
package app.bluetooth.gatt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

/**
 * Names the source function and class for coroutine stack traces and debugging.
 */
@DebugMetadata(
        f = "BluetoothGattDelegate.kt",
        l = {262, 273, 284, 295},
        m = "gatherInitData",
        c = "inrange.libraries.bluetooth.gatt.BluetoothGattDelegate"
)
public final class GatherInitDataContinuation extends ContinuationImpl {
    public String firstValue;
    public String secondValue;
    public Function1 callback;
    public String thirdValue;
    public GattDeviceInfoReader delegate;
    public int labelState;
    public final GattDeviceInfoReader owner;
    public Object result;

    public GatherInitDataContinuation(GattDeviceInfoReader owner, Continuation<? super GatherInitDataContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resume, so readDeviceData reuses this
        // continuation instead of creating a fresh one.
        this.labelState |= Integer.MIN_VALUE;
        return GattDeviceInfoReader.readDeviceData(this.owner, null, this);
    }
}
