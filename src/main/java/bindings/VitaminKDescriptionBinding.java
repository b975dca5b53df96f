package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of item_vitamin_k_description: the row that opens the vitamin K article; clickBg is its
 * clickable background.
 */
public final class VitaminKDescriptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton clickBg;

    public VitaminKDescriptionBinding(ConstraintLayout rootView, MaterialButton clickBg) {
        this.rootView = rootView;
        this.clickBg = clickBg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
