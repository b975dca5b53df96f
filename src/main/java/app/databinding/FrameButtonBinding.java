package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of item_target_range_checked: a frame holding one range button (rangeBtn). The row factory finds
 * the views and hands them in.
 */
public final class FrameButtonBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton button;

    public FrameButtonBinding(FrameLayout rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
