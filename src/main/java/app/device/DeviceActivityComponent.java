/*
 * The injector casts the generated component to this single-method injection entry point.
 */
package app.device;

import inrange.features.device.DeviceActivity;

public interface DeviceActivityComponent {
    void inject(DeviceActivity activity);
}
