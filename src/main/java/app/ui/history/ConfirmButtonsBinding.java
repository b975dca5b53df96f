/*
 * Holds the title TextView and the two material buttons of one layout as fields, so callers use
 * them without looking them up. getRoot returns the ConstraintLayout passed in as the root.
 */
package app.ui.history;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ConfirmButtonsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView titleView;

    public ConfirmButtonsBinding(ConstraintLayout rootLayout, MaterialButton primaryButton, MaterialButton secondaryButton, TextView titleView) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
