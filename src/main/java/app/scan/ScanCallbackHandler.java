/*
 * Receives Bluetooth LE scan callbacks and keeps the controller's device list current. Single and
 * batched results both go through upsertDevice, which keeps only results advertising the
 * COAG_SERVICE UUID. It either appends a new ScannedDevice or replaces the entry with the same
 * address. Each list change publishes a fresh list to the controller's devicesFlow instead of
 * mutating the current one. Scan failures are logged by name and clear the controller's isScanning
 * flag.
 */
package app.scan;

import kotlin.collections.CollectionsKt;

import android.os.ParcelUuid;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

import app.bluetooth2.ConnectionUtils;

import app.logging.TimberLogger;

import app.notifications.symptom.NamedOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import utils.GattUuids;

import scan.ScannedDevice;

public final class ScanCallbackHandler extends ScanCallback {
    public final ScanController controller;

    public ScanCallbackHandler(ScanController scanController) {
        this.controller = scanController;
    }

    @Override // app.ble.ScanCallbackBase
    public final void onBatchScanResults(List<ScanResult> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.controller.logger.getChannel("SCAN_CALLBACK_MESSAGE").info("(onBatchScanResults)");
        // Results are upserted in list order, so a later result for the same address within one
        // batch replaces the earlier one.
        for (ScanResult scanResult : results) {
            upsertDevice(scanResult);
        }
    }

    @Override // app.ble.ScanCallbackBase
    public final void onScanFailed(int errorCode) {
        String str;
        ScanController scanController = this.controller;
        TimberLogger channel = scanController.logger.getChannel("SCAN_CALLBACK_MESSAGE");
        StringBuilder sb = new StringBuilder("(onScanFailed) - ");
        // Codes 1 to 6 map to fixed names; any other code is logged as, for example, UNKNOWN (7).
        if (errorCode == 1) {
            str = "SCAN_FAILED_ALREADY_STARTED";
        } else if (errorCode == 2) {
            str = "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
        } else if (errorCode == 3) {
            str = "SCAN_FAILED_INTERNAL_ERROR";
        } else if (errorCode == 4) {
            str = "SCAN_FAILED_FEATURE_UNSUPPORTED";
        } else if (errorCode != 5) {
            str = errorCode != 6 ? "UNKNOWN (" + errorCode + ")" : "SCAN_FAILED_SCANNING_TOO_FREQUENTLY";
        } else {
            str = "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES";
        }
        channel.info(sb.append(str).append('\n').toString());
        // Cleared only after logging; this handler never sets it back to true.
        scanController.isScanning = false;
    }

    @Override // app.ble.ScanCallbackBase
    public final void onScanResult(int callbackType, ScanResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.controller.logger.getChannel("SCAN_CALLBACK_MESSAGE").info("(onScanResult)");
        upsertDevice(result);
    }

    // Adds a CoaguChek scan result to the device list, or replaces the entry with the same address
    public final synchronized void upsertDevice(ScanResult scanResult) {
        // Synchronized so the read, copy and write of the flow's list is not interleaved between
        // concurrent calls on this handler.
        int i;
        ArrayList updated;
        ScanRecord scanRecord = scanResult.getScanRecord();
        List<ParcelUuid> serviceUuids;
        boolean isCoaguchek;
        // A result with no scan record or no service UUIDs counts as not matching and is dropped
        // after logging.
        if (scanRecord != null && (serviceUuids = scanRecord.getServiceUuids()) != null) {
            isCoaguchek = serviceUuids.contains(new ParcelUuid(GattUuids.COAG_SERVICE));
        } else {
            isCoaguchek = false;
        }
        ScanController scanController = this.controller;
        TimberLogger channel = scanController.logger.getChannel("SCAN_CALLBACK_MESSAGE");
        channel.info("New scan with address = " + scanResult.getDevice() + ", is Coaguchek = " + isCoaguchek);
        if (isCoaguchek) {
            Iterator it = ((List) scanController.devicesFlow.getValue()).iterator();
            int i2 = 0;
            // Linear search for the first entry whose code equals the device address; i ends as
            // that index or -1. For example, with [A, B] and a result from B, i is 1.
            loop0: while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual(((NamedOption) it.next()).getCode(), scanResult.getDevice().getAddress())) {
                        i = i2;
                        break loop0;
                    }
                    i2++;
                } else {
                    i = -1;
                    break loop0;
                }
            }
            MutableStateFlow devicesFlow = scanController.devicesFlow;
            if (i == -1) {
                scanController.logger.getChannel("SCAN_CALLBACK_MESSAGE").info("ScanResult = " + ConnectionUtils.describeScanResult(scanResult));
                // New address: the list grows by one entry at the end.
                updated = (ArrayList) CollectionsKt.plus((Collection) scanController.devicesFlow.getValue(), new ScannedDevice(scanResult));
            } else {
                // Known address: a mutable copy has the entry replaced at the same position, so
                // the old list value stays unchanged.
                updated = (ArrayList) CollectionsKt.toMutableList((Collection) devicesFlow.getValue());
                updated.set(i, new ScannedDevice(scanResult));
            }
            devicesFlow.setValue(updated);
        }
    }
}
