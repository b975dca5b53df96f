package app.launch;

import androidx.fragment.app.FragmentActivity;

import navigation.ScreenNavigator;

/**
 * The back button of a screen that runs in its own activity, called the way Kotlin's
 * default-argument bridge is: the activity, an unset (null) second argument and the mask of the
 * defaulted arguments. The same action as ScreenNavigator.close.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /** Closes the screen: the activity finishes. */
    public static void launch(FragmentActivity activity, Object unused, int defaultsMask) {
        ScreenNavigator.close(activity, unused, defaultsMask);
    }
}
