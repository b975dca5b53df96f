/*
 * Stops the activity from turning the screen on when resumed (API 27+).
 */
package app.alerts;

import android.app.Activity;

public final class DisableTurnScreenOn {

    public static void apply(Activity activity) {
        activity.setTurnScreenOn(false);
    }

}
