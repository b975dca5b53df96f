/*
 * Entry point that injects dependencies into a DeviceConnectActivity.
 */
package injection;

import inrange.features.deviceconnect.DeviceConnectActivity;

public interface ActivityInjector {
    void inject(DeviceConnectActivity deviceConnectActivity);
}
