/*
 * Keeps the rationale dialog's four views. The constructor stores them as given in final fields
 * that nothing reassigns, so the binding points at the same views for its whole life.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of dialog_bottom_permission_rationale: title, subtitle and the confirm button. */
public final class DialogPermissionRationaleBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnConfirm;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Arguments go in the order root, button, subtitle, title; swapping the two TextViews still
     * compiles, since both have the same type.
     */
    public DialogPermissionRationaleBinding(LinearLayout root, MaterialButton btnConfirm, TextView subtitle, TextView title) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
