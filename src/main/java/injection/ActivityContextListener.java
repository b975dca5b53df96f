package injection;

import context.ActivityComponentCallback;

import inrange.features.deviceconnect.DeviceConnectActivity;

public final class ActivityContextListener implements ActivityComponentCallback {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity baseInjectableActivity) {
        this.activity = baseInjectableActivity;
    }

    @Override
    public void onContextAvailable() {
        InjectableActivity baseInjectableActivity = this.activity;
        // The flag is set before injecting so a repeated context callback injects only once. The
        // cast fails for any activity that is not a DeviceConnectActivity.
        if (!baseInjectableActivity.injected) {
            baseInjectableActivity.injected = true;
            ((ActivityInjector) baseInjectableActivity.get()).inject((DeviceConnectActivity) this.activity);
        }
    }
}
