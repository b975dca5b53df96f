/*
 * Forwards scan events to a PendingIntent as Intents, packing the results, callback type or error
 * code into the platform's LE scan extras. Each callback needs a Context, taken from context or
 * else from service, and does nothing when both are null. Batch results are rate-limited against
 * reportDelayMillis using lastCallbackTime.
 */
package app.ble;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PendingIntentCallback extends ScanCallbackBase {

    public final PendingIntent pendingIntent;

    public final long reportDelayMillis;

    /**
     * Elapsed realtime of the last batch sent. It starts at 0, so the first batch is held back
     * only when uptime is below reportDelayMillis minus 5 ms.
     */
    public long lastCallbackTime;

    public Context context;

    public Service service;

    public PendingIntentCallback(PendingIntent pendingIntent, no.nordicsemi.android.support.v18.scanner.ScanSettings settings) {
        this.pendingIntent = pendingIntent;
        reportDelayMillis = settings.reportDelayMillis;
    }

    public PendingIntentCallback(PendingIntent pendingIntent, no.nordicsemi.android.support.v18.scanner.ScanSettings settings, Service service) {
        this.pendingIntent = pendingIntent;
        reportDelayMillis = settings.reportDelayMillis;
        this.service = service;
    }

    @Override
    public final void onBatchScanResults(List<ScanResult> results) {
        final Context context = (this.context != null) ? this.context : service;
        if (context == null) return;

        // Drop batches that arrive sooner than the report delay allows.
        final long currentTime = SystemClock.elapsedRealtime();
        // A batch goes out once at least reportDelayMillis minus 5 ms has passed. With a 1000 ms
        // delay and the last send at 10000, a call at 10994 is dropped and one at 10995 is sent.
        if (lastCallbackTime > currentTime - reportDelayMillis + 5) return;
        lastCallbackTime = currentTime;
        try {
            final Intent intent = new Intent();
            // Batches always report callback type 1, whatever callback type the scan was
            // configured with.
            intent.putExtra("android.bluetooth.le.extra.CALLBACK_TYPE", 1);
            intent.putParcelableArrayListExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT", new ArrayList<>(results));
            // Sets the class loader used to unparcel the ScanResult list from the extras.
            intent.setExtrasClassLoader(ScanResult.class.getClassLoader());
            pendingIntent.send(context, 0, intent);
        } catch (PendingIntent.CanceledException exception) {
        }
    }


    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        final Context context = (this.context != null) ? this.context : service;
        if (context == null) return;

        try {
            final Intent intent = new Intent();
            intent.putExtra("android.bluetooth.le.extra.CALLBACK_TYPE", callbackType);
            // A single result is still sent as a one-element list under the same key that batches
            // use.
            intent.putParcelableArrayListExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT", new ArrayList<>(Collections.singletonList(result)));
            pendingIntent.send(context, 0, intent);
        } catch (PendingIntent.CanceledException exception) {
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        final Context context = (this.context != null) ? this.context : service;
        if (context == null) return;

        try {
            final Intent intent = new Intent();
            // Failures carry only the error code and no result list.
            intent.putExtra("android.bluetooth.le.extra.ERROR_CODE", errorCode);
            pendingIntent.send(context, 0, intent);
        } catch (PendingIntent.CanceledException exception) {
        }
    }
}
