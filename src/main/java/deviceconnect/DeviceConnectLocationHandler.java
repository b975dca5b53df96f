/*
 * Handles activity results for the device-connect screen, and kind chooses the branch. Kind 0
 * takes the answer to a single location permission request, and any other kind takes an
 * ActivityResult. A granted permission is logged through the fragment's view model. It moves the
 * flow on to the Bluetooth step only while the flow is at the EIGHTH step.
 */
package deviceconnect;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.medlinks.lantedex.R;

import app.dialogs.AppUtils;

import inrange.features.deviceconnect.connect.DeviceConnectFragment;
import inrange.features.deviceconnect.connect.DeviceConnectViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.pregnancy.step.PregnancyStep;

public final class DeviceConnectLocationHandler implements ActivityResultCallback {
    // Selects which activity result this callback handles.
    public final int kind;
    public final DeviceConnectFragment fragment;

    public DeviceConnectLocationHandler(DeviceConnectFragment deviceConnectFragment, int i) {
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
                // At any step other than EIGHTH, a grant is only logged and nothing else changes.
                if (bool.booleanValue()) {
                    DeviceConnectViewModel viewModel = this.fragment.getViewModel();
                    viewModel.log("Locations/Bluetooth permissions answer after request");
                    if (viewModel.getStep() == PregnancyStep.EIGHTH) {
                        viewModel.updateBluetoothStep();
                        return;
                    }
                    return;
                } else if (!this.fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    AppUtils.showToast(this.fragment, R.string.the_app_needs_access_to_the_geo);
                    return;
                } else {
                    return;
                }
            default:
                ActivityResult result = (ActivityResult) obj;
                int i2 = DeviceConnectFragment.defaultCode;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The result's content is never read, so any returned ActivityResult clears
                // permissionGranted.
                this.fragment.permissionGranted = false;
                return;
        }
    }
}
