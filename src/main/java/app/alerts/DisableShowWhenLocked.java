/*
 * Turns off showing the activity over the lock screen (API 27+).
 */
package app.alerts;

import android.app.Activity;

public final class DisableShowWhenLocked {

    public static void apply(Activity activity) {
        activity.setShowWhenLocked(false);
    }

}
