/*
 * Performs member injection on an activity the first time its context becomes available. The
 * activity's injected flag turns later callbacks into no-ops. The component is cast to
 * ActivityInjector and the activity to DeviceConnectActivity.
 */
package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import inrange.features.deviceconnect.DeviceConnectActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity baseInjectableActivity) {
        this.activity = baseInjectableActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity baseInjectableActivity = this.activity;
        if (!baseInjectableActivity.injected) {
            baseInjectableActivity.injected = true;
            ((ActivityInjector) baseInjectableActivity.generatedComponent()).inject((DeviceConnectActivity) this.activity);
        }
    }
}
