/*
 * Holds a list row's LinearLayout root with its title, value and icon views, all fixed at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding implementation.
 */
public final class ListItemBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView titleView;

    public final TextView valueView;

    public final ImageView iconView;

    public ListItemBinding(LinearLayout rootView, TextView titleView, TextView valueView, ImageView iconView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.iconView = iconView;
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout passed to the constructor, typed as View.
        return rootView;
    }

}
