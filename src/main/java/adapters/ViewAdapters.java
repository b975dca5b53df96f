package adapters;

import android.view.View;

/** Binding adapters of plain views. */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    /** A dimension in pixels, rounded to whole pixels. */
    public static int toPixelSize(float pixels) {
        return Math.round(pixels);
    }

    /** The listener gets clicks only while enabled; a disabled view takes no clicks. */
    public static void setOnClick(View view, View.OnClickListener listener, boolean enabled) {
        view.setOnClickListener(enabled ? listener : null);
        view.setClickable(enabled);
    }
}
