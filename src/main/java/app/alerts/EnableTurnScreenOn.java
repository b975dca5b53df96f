/*
 * Makes the activity turn the screen on when resumed (API 27+).
 */
package app.alerts;

import android.app.Activity;

public final class EnableTurnScreenOn {

    public static void apply(Activity activity) {
        activity.setTurnScreenOn(true);
    }

}
