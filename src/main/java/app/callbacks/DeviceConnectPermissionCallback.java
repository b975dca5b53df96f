/*
 * Reads the answer to a multi-permission request made by DeviceConnectListFragment. The map of
 * permission names to grant flags is scanned for a false value. With none, the fragment's view
 * model logs the answer and re-checks the sensors through handleSensorsState. With a denial, a
 * toast asking for bluetooth access is shown unless a rationale is due for both BLUETOOTH_SCAN and
 * BLUETOOTH_CONNECT.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.medlinks.lantedex.R;

import app.dialogs.AppUtils;
import inrange.features.deviceconnect.connectlist.DeviceConnectListFragment;
import inrange.features.deviceconnect.connectlist.DeviceConnectListViewModel;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * DeviceConnectListFragment's bluetooth/location permission answer (CallbackAdapter kind 6).
 */
public final class DeviceConnectPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final DeviceConnectListFragment owner;

    public DeviceConnectPermissionCallback(DeviceConnectListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> o) {
        boolean z = false;
        DeviceConnectListFragment fragment = owner;
        Map map = (Map) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(map, "it");
        // z ends up true when no permission in the answer was denied.
        l1: {
            l2: {
                // An empty answer counts as all granted. Unboxing a null value throws
                // NullPointerException.
                if (!map.isEmpty()) {
                    // The do-while keeps going while each value is true; a false value ends it and
                    // breaks l1, which skips z = true.
                    Iterator iterator = map.entrySet().iterator();
                    do {
                        if (!iterator.hasNext()) {
                            // When every entry is true, breaking l2 lands on z = true.
                            break l2;
                        }
                    } while ((Boolean) ((Map.Entry) iterator.next()).getValue());
                    break l1;
                }
            }
            z = true;
        }
        if (z) {
            DeviceConnectListViewModel model = fragment.getViewModel();
            model.log("Locations/bluetooth permissions answer after request");
            model.handleSensorsState();
            return;
        }
        // When a rationale should be shown, nothing happens here.
        if (!fragment.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_SCAN")
                || !fragment.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT")) {
            // For example, with a scan rationale due but none for connect, the second call returns
            // false and the toast still shows.
            AppUtils.showToast(fragment, R.string.the_app_needs_access_to_the_bt);
        }
    }
}
