/*
 * Declares the call that fills a DeviceConnectFragment with its injected dependencies.
 */
package deviceconnect;

import inrange.features.deviceconnect.connect.DeviceConnectFragment;

public interface DeviceConnectInjector {
    void inject(DeviceConnectFragment deviceConnectFragment);
}
