/*
 * Keeps the views of one editable INR row. The constructor stores the input, the remove icon and
 * the label in final fields, where they are read, and getRoot returns the row's LinearLayout.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import inrange.libraries.commonui.keyboeard.NumberEditText;

/** Binding of one editable INR row (view_inr_edit_item_edit): value input, remove button, source label. */
public final class InrEditItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final NumberEditText editInrVal;
    public final ImageView removeBtn;
    public final TextView type;

    public InrEditItemBinding(LinearLayout root, NumberEditText editInrVal, ImageView removeBtn, TextView type) {
        this.root = root;
        this.editInrVal = editInrVal;
        this.removeBtn = removeBtn;
        this.type = type;
    }

    /**
     * Returns the root field itself, so the row that is shown and the row that is bound are the
     * same object.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
