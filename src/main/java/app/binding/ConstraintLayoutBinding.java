/*
 * Gives a ConstraintLayout-rooted screen a ViewBinding, so callers reach the inflated layout
 * through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
    /**
     * Set once in the constructor and returned by getRoot.
     */
    public final ConstraintLayout rootView;

    public ConstraintLayoutBinding(ConstraintLayout rootView, View guide, MaterialButton btnAdd, MaterialButton btnHistory) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
