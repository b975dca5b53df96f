/*
 * Holds two views the caller already has and inflates or binds nothing. `getRoot` returns the
 * constraint layout, so a host that attaches the root attaches the whole layout together with its
 * button.
 */
package app.evveria.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * A {@link ViewBinding} with a {@link ConstraintLayout} root and a {@link MaterialButton}.
 */
public final
class ConstraintButtonBinding
        implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final MaterialButton button;

    public
    ConstraintButtonBinding(ConstraintLayout root, MaterialButton button) {
        this.rootLayout = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
