/*
 * Hook the component is cast to when injecting a DeviceDisconnectFragment.
 */
package disconnect.ui;

import inrange.features.device.disconnect.DeviceDisconnectFragment;

public interface DeviceDisconnectFragmentInjector {
    void injectFragment(DeviceDisconnectFragment fragment);
}
