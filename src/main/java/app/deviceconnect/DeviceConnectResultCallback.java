/*
 * Handles two kinds of activity result for the device-connect list fragment, chosen by kind. Kind
 * 0 is a permission request that yields a Boolean, and any other value is an activity launch whose
 * result is ignored. A granted permission makes the view model log and re-evaluate sensor state.
 * The other path clears the fragment's bluetoothRequested flag.
 */
package app.deviceconnect;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dialogs.AppUtils;

import com.medlinks.lantedex.R;

import inrange.features.deviceconnect.connectlist.DeviceConnectListFragment;
import inrange.features.deviceconnect.connectlist.DeviceConnectListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnectResultCallback implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult; only 0 is special, and every other value takes the
     * activity-result path.
     */
    public final int kind;
    public final DeviceConnectListFragment fragment;

    public DeviceConnectResultCallback(DeviceConnectListFragment deviceConnectListFragment, int i) {
        this.kind = i;
        this.fragment = deviceConnectListFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        final DeviceConnectListFragment deviceConnectListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                int initFlag = DeviceConnectListFragment.clinitTrigger;
                Intrinsics.checkNotNullParameter(deviceConnectListFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Granted: the view model logs the answer first and then rechecks sensors.
                if (bool.booleanValue()) {
                    DeviceConnectListViewModel viewModel = deviceConnectListFragment.getViewModel();
                    viewModel.log("Locations/bluetooth permissions answer after request");
                    viewModel.handleSensorsState();
                    return;
                } else if (!deviceConnectListFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    AppUtils.showToast(deviceConnectListFragment, R.string.the_app_needs_access_to_the_geo);
                    return;
                } else {
                    return;
                }
            default:
                // The result itself is not read; only bluetoothRequested is cleared.
                ActivityResult activityResult = (ActivityResult) obj;
                int initFlagValue = DeviceConnectListFragment.clinitTrigger;
                Intrinsics.checkNotNullParameter(deviceConnectListFragment, "this$0");
                deviceConnectListFragment.bluetoothRequested = false;
                return;
        }
    }
}
