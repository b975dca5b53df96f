package app.device;

import inrange.features.device.DeviceActivity;

public final class DeviceActivityInjector implements b.b_2 {
   public final DeviceActivityBase activity;

   public DeviceActivityInjector(DeviceActivityBase activity) {
      this.activity = activity;
   }

   // Injects the activity the first time this callback runs.
   @Override
   public final void a() {
      DeviceActivityBase host = this.activity;
      // The flag is set before injecting, so a repeated or re-entrant call does nothing.
      if (!host.injected) {
         host.injected = true;

         ((DeviceActivityComponent)host.b()).inject((DeviceActivity)host);
      }
   }
}
