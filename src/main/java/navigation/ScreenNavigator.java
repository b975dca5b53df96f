package navigation;

import androidx.fragment.app.FragmentActivity;

/**
 * Closes a screen that runs in its own activity (article, about), called the way Kotlin's
 * default-argument bridge is: the activity, an unset (null) second argument and the mask of the
 * defaulted arguments.
 */
public final class ScreenNavigator {
    private ScreenNavigator() {
    }

    /** Finishes the activity; it does not go through the back dispatcher, whose callback may call this. */
    public static void close(FragmentActivity activity, Object unused, int defaultsMask) {
        activity.finish();
    }
}
