package app.deviceconnect;

import injection.ActivityInjector;

/**
 * The activity component's side of DeviceConnectActivity injection; the activity's Hilt base casts
 * the component to ActivityInjector.
 */
public interface DeviceConnectActivityInjector extends ActivityInjector {
}
