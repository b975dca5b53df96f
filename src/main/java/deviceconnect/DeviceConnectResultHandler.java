/*
 * Handles permission-request results for the device-connect screen, and kind chooses the branch.
 * Kind 0 takes the answer for the camera permission and, when it is granted, opens the code
 * scanner dialog through the fragment's NavController. Any other kind takes the map of Bluetooth
 * permission answers and counts them as granted only when no value is false. It then logs the
 * answer and, only at the EIGHTH step, advances the view model to the Bluetooth step. Denials lead
 * to a toast only when Android would show no rationale.
 */
package deviceconnect;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.NavController;

import com.medlinks.lantedex.R;

import app.dialogs.AppUtils;

import inrange.features.deviceconnect.connect.DeviceConnectFragment;
import inrange.features.deviceconnect.connect.DeviceConnectViewModel;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.pregnancy.step.PregnancyStep;

public final class DeviceConnectResultHandler implements ActivityResultCallback {
    // Selects which permission result this callback handles.
    public final int kind;
    public final DeviceConnectFragment fragment;

    public DeviceConnectResultHandler(DeviceConnectFragment deviceConnectFragment, int i) {
        this.kind = i;
        this.fragment = deviceConnectFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = DeviceConnectFragment.defaultCode;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A granted camera permission navigates straight to the scanner and passes an
                // empty argument Bundle.
                if (bool.booleanValue()) {
                    NavController controller = this.fragment.getNavController();
                    controller.navigate(R.id.to_codeScannerDialog, new Bundle());
                    return;
                } else if (!this.fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    AppUtils.showToast(this.fragment, R.string.the_app_needs_access_to_the_camera);
                    return;
                } else {
                    return;
                }
            default:
                Map map = (Map) obj;
                int i2 = DeviceConnectFragment.defaultCode;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(map, "it");
                // z ends true only if no entry is false. An empty map counts as all granted, and
                // the loop stops at the first false value, so {SCAN=true, CONNECT=false} leaves z
                // false.
                boolean z = false;
                if (map.isEmpty()) {
                    z = true;
                } else {
                    Iterator it = map.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            z = true;
                            break;
                        } else if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            break;
                        }
                    }
                }
                if (z) {
                    DeviceConnectViewModel viewModel = this.fragment.getViewModel();
                    viewModel.log("Locations/Bluetooth permissions answer after request");
                    if (viewModel.getStep() == PregnancyStep.EIGHTH) {
                        viewModel.updateBluetoothStep();
                        return;
                    }
                    return;
                } else if (!this.fragment.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_SCAN") || !this.fragment.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT")) {
                    AppUtils.showToast(this.fragment, R.string.the_app_needs_access_to_the_bt);
                    return;
                } else {
                    return;
                }
        }
    }
}
