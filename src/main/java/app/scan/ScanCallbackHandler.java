package app.scan;

import kotlin.collections.CollectionsKt;

import android.os.ParcelUuid;

import app.ble.ScanCallbackBase;
import app.ble.ScanRecord;
import app.ble.ScanResult;

import app.bluetooth2.ConnectionUtils;

import app.logging.TimberLogger;

import devices.DeviceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedHelpers;

import utils.GattUuids;

import scan.ScannedDevice;

/**
 * Scan callback that keeps the controller's devicesFlow as a list of CoaguChek devices, one entry
 * per address.
 */
public final class ScanCallbackHandler extends ScanCallbackBase {
    public final ScanController controller;

    public ScanCallbackHandler(ScanController scanController) {
        this.controller = scanController;
    }

    @Override // app.ble.ScanCallbackBase
    public final void onBatchScanResults(List<ScanResult> results) {
        Intrinsics.checkNotNullParameter(results, "results");
        SharedHelpers.logInfo(this.controller.logger.getChannel("SCAN_CALLBACK_MESSAGE"), "(onBatchScanResults)");
        // Batch results go through the same upsert as single results, in list order.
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
        // Codes 1 to 6 map to the platform ScanCallback failure names. Any other code is logged as
        // UNKNOWN with its number.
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
        SharedHelpers.logInfo(channel, sb.append(str).append('\n').toString());
        // Every failure code, including "already started", clears the scanning flag.
        scanController.scanning = false;
    }

    @Override // app.ble.ScanCallbackBase
    public final void onScanResult(int callbackType, ScanResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        SharedHelpers.logInfo(this.controller.logger.getChannel("SCAN_CALLBACK_MESSAGE"), "(onScanResult)");
        upsertDevice(result);
    }

    // Adds a CoaguChek scan result to the device list, or replaces the entry with the same address
    public final synchronized void upsertDevice(ScanResult scanResult) {
        int i;
        ArrayList updated;
        // The method is synchronized on the handler, so concurrent results cannot interleave the
        // read-modify-write of devicesFlow and drop an update.
        ScanRecord scanRecord = scanResult.scanRecord;
        List<ParcelUuid> serviceUuids;
        boolean isCoaguchek;
        // A result with no scan record or no service UUIDs counts as not CoaguChek and leaves the
        // list unchanged.
        if (scanRecord != null && (serviceUuids = scanRecord.serviceUuids) != null) {
            isCoaguchek = serviceUuids.contains(new ParcelUuid(GattUuids.COAG_SERVICE));
        } else {
            isCoaguchek = false;
        }
        ScanController scanController = this.controller;
        TimberLogger channel = scanController.logger.getChannel("SCAN_CALLBACK_MESSAGE");
        channel.log("New scan with address = " + scanResult.device + ", is Coaguchek = " + isCoaguchek);
        if (isCoaguchek) {
            // Finds the index of the first entry whose code equals the device address, or -1 if
            // there is none.
            Iterator it = ((List) scanController.devicesFlow.getValue()).iterator();
            int i2 = 0;
            loop0: while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual(((DeviceInfo) it.next()).getCode(), scanResult.device.getAddress())) {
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
                scanController.logger.getChannel("SCAN_CALLBACK_MESSAGE").log("ScanResult = " + ConnectionUtils.describeScanResult(scanResult));
                // A new address is appended at the end of the list.
                updated = (ArrayList) CollectionsKt.plus((Collection) scanController.devicesFlow.getValue(), new ScannedDevice(scanResult));
            } else {
                // An existing address is replaced at the same index in a copy. A new list is set
                // rather than mutating the current value.
                updated = (ArrayList) CollectionsKt.toMutableList((Collection) devicesFlow.getValue());
                updated.set(i, new ScannedDevice(scanResult));
            }
            devicesFlow.setValue(updated);
        }
    }
}
