/*
 * Declares the single injection entry point for the device-connect list fragment.
 */
package app.deviceconnect;

import inrange.features.deviceconnect.connectlist.DeviceConnectListFragment;

public interface DeviceConnectListFragmentInjector {
    void inject(DeviceConnectListFragment deviceConnectListFragment);
}
