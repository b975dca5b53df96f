package views;

import android.view.View;

import app.bluetooth2.ConnectionUtils;

/**
 * View helpers under the name the screens call them by (the implementation is ConnectionUtils').
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A click listener that ignores repeated taps in quick succession. */
    public static void setDebouncedClickListener(View view, View.OnClickListener listener) {
        ConnectionUtils.setDebouncedClickListener(view, listener);
    }

    /** A plain click listener (AppUiUtils.setOnClick). */
    public static void setOnClick(View view, View.OnClickListener listener) {
        app.dialogs.AppUiUtils.setOnClick(view, listener);
    }
}
