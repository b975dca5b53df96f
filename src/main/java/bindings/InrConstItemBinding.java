package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of one read-only INR row (view_inr_edit_item_const): its label (type) and value. */
public final class InrConstItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView type;
    public final TextView value;

    public InrConstItemBinding(LinearLayout root, TextView type, TextView value) {
        this.root = root;
        this.type = type;
        this.value = value;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
