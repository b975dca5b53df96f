package app.analytics;

import android.os.Bundle;

/** Takes an analytics event as a bundle (app.core.factory.ComponentFactory2 drops it with a debug line). */
public interface BundleLogger {
    void logEvent(Bundle bundle);
}
