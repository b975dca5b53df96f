/*
 * Gives every scan callback an empty default, so subclasses override only the events they handle.
 */
package app.ble;

import java.util.List;

public abstract class ScanCallbackBase {
    public void onScanResult(int callbackType, ScanResult result) {
    }
    public void onBatchScanResults(List<ScanResult> results) {
    }
    public void onScanFailed(int errorCode) {
    }
}
