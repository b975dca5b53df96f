package bindingadapters;

import android.view.View;

/** Binding adapter setting the space below a list item. */
public final class SpacingAdapters {
    private SpacingAdapters() {
    }

    /** The bottom padding of view, in pixels (rounded). */
    public static void setSpacing(View view, float spacing) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.round(spacing));
    }
}
