/*
 * Gives the device navigation graph resource to the base device activity.
 */
package inrange.features.device;

import app.device.DeviceActivityBase;

public final class DeviceActivity extends DeviceActivityBase {
   @Override
   public final int getNavigationGraphId() {
      return com.medlinks.lantedex.R.navigation.device_navigation;
   }
}
