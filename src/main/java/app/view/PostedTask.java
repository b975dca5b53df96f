/*
 * Runnable that carries a kind code plus a target, an argument and an int, and on run performs one
 * of three deferred jobs: widening a view's touch area, starting BLE service discovery, or
 * forwarding a device event to a listener. The kind chooses how target and argument are cast, so
 * each kind must be built with matching object types or run fails with a cast error.
 */
package app.view;

import ble.BleController;
import ble.GattManager;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import listeners.DeviceListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnables which are posted
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int extra;

    /**
     * Argument order is extra, kind, target, argument, unlike the field order.
     */
    public PostedTask(int extra, int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }


    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                View parent = (View) this.target;
                View changeTouchableArea = (View) this.argument;
                int dp = this.extra;

                Intrinsics.checkNotNullParameter(parent, "$parent");
                Intrinsics.checkNotNullParameter(changeTouchableArea, "$this_changeTouchableArea");

                Rect rect = new Rect();
                // Bounds are read when the task runs, then grown by extra on all four sides; e.g.
                // a 0,0,48,48 hit rect with extra 8 becomes -8,-8,56,56.
                changeTouchableArea.getHitRect(rect);
                rect.top -= dp;
                rect.bottom += dp;
                rect.left -= dp;
                rect.right += dp;
                parent.setTouchDelegate(new TouchDelegate(rect, changeTouchableArea));

                break;
            case 1:
                GattManager.GattCallback callback = (GattManager.GattCallback) this.target;
                BluetoothGatt gatt = (BluetoothGatt) this.argument;
                int attempt = this.extra;

                GattManager manager = callback.outer;

                // Starts discovery only if no newer attempt has begun, services are still awaited
                // and the device is not mid-bonding; otherwise the task does nothing.
                if (attempt == manager.attempt && manager.awaitingServices && gatt.getDevice().getBondState() != BluetoothDevice.BOND_BONDING) {
                    manager.discovering = true;

                    manager.logger.log("Discovering services...");
                    manager.logger.log("gatt.discoverServices()");

                    gatt.discoverServices();
                }

                break;

            default:
                BleController controller = (BleController) this.target;
                BluetoothDevice device = (BluetoothDevice) this.argument;
                int extra = this.extra;

                DeviceListener listener = controller.listener;

                if (listener != null) {
                    listener.onDeviceEvent(device, extra);
                }

                break;
        }
    }

    public PostedTask(GattManager.GattCallback target, int extra, BluetoothGatt argument) {
        this.kind = 1;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
    }

}
