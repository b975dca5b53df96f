/*
 * Translates the scanner library's ScanSettings into the platform ScanSettings. Hardware batching
 * is turned on only when it is requested and the adapter supports it, and hardware callback-type
 * settings only when requested.
 */
package app.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanSettings;

import androidx.appcompat.widget.ScanSettingsBuilderHelper;

@TargetApi(23)
public class OffloadScanSettingsBuilder extends no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerImplLollipop {

        @Override
        public ScanSettings buildScanSettings(BluetoothAdapter bluetoothAdapter, no.nordicsemi.android.support.v18.scanner.ScanSettings settings) {
            final ScanSettings.Builder builder = new ScanSettings.Builder();
            // Without adapter support for offloaded batching, the report delay stays at the
            // builder default even when batching was requested.
            if (bluetoothAdapter.isOffloadedScanBatchingSupported() && settings.useHardwareBatchingIfSupported)
                builder.setReportDelay(settings.reportDelayMillis);
            // Callback type, match mode and matches per filter are copied as a group, and only
            // when hardware callback types are requested.
            if (settings.useHardwareCallbackTypesIfSupported)
                ScanSettingsBuilderHelper.setNumOfMatches(builder.setCallbackType(settings.callbackType).setMatchMode(settings.matchMode),
                        settings.numOfMatchesPerFilter);
            builder.setScanMode(settings.scanMode);
            return builder.build();
        }
}
