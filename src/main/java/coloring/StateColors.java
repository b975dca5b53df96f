package coloring;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import app.viewdata.InrStatusUtils;

/**
 * Binding adapters colouring a view by an INR status (1 normal, 2 bad, 3 worst: the calm, warning
 * and danger colours of the theme). Status 0, no entry, leaves the view as it is.
 */
public final class StateColors {
    private StateColors() {
    }

    public static void setTextColor(TextView view, int state) {
        if (state != 0) {
            TypedValue value = InrStatusUtils.resolveColorAttr(state, view.getContext());
            view.setTextColor(value.data);
        }
    }

    public static void setTint(ImageView view, int state) {
        if (state != 0) {
            TypedValue value = InrStatusUtils.resolveColorAttr(state, view.getContext());
            ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(value.data));
        }
    }
}
