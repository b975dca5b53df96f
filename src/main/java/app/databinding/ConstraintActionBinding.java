package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of a screen with one action button (the registration greeting's "begin"). The fragment finds
 * the views and hands them in.
 */
public final class ConstraintActionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;

    public ConstraintActionBinding(ConstraintLayout rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
