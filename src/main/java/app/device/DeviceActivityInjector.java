/*
 * A context-available callback that injects its DeviceActivityBase host one time, using the
 * component returned by generatedComponent().
 */
package app.device;

import inrange.features.device.DeviceActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class DeviceActivityInjector implements OnContextAvailableListener {
   public final DeviceActivityBase activity;

   public DeviceActivityInjector(DeviceActivityBase activity) {
      this.activity = activity;
   }

   // Injects the activity the first time this callback runs.
   @Override
   public final void onContextAvailable(Context context) {
      DeviceActivityBase host = this.activity;
      if (!host.injected) {
         // The flag is set before inject runs, so a repeated callback skips injection even if
         // inject throws.
         host.injected = true;

         ((DeviceActivityComponent)host.generatedComponent()).inject((DeviceActivity)host);
      }
   }
}
