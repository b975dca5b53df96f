/*
 * Wraps an existing ConstraintLayout as a ViewBinding, keeping only that root in a field, so
 * getRoot returns the same layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class SimpleBindingRoot implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout mRoot;

    public SimpleBindingRoot(ConstraintLayout root, MaterialButton button) {
        this.mRoot = root;
    }

    @Override
    public final View getRoot() {
        return mRoot;
    }
}
