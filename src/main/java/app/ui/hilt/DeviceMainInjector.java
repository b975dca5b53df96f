/*
 * Declares the single member-injection entry point for DeviceMainFragment.
 */
package app.ui.hilt;

import inrange.features.device.main.DeviceMainFragment;

public interface DeviceMainInjector {

    void inject(DeviceMainFragment fragment);
}
