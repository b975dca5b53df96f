/*
 * Lets the activity show on top of the lock screen (API 27+).
 */
package app.alerts;

import android.app.Activity;

public final class EnableShowWhenLocked {

    public static void apply(Activity activity) {
        activity.setShowWhenLocked(true);
    }

}
