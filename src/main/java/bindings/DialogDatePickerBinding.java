/*
 * Holds the date dialog's views once they exist: the constructor stores the three given views in
 * final fields, and callers read them from there.
 */
package bindings;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of dialog_bottom_date_picker: the date picker and its save button. */
public final class DialogDatePickerBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnSave;
    public final DatePicker picker;

    public DialogDatePickerBinding(LinearLayout root, MaterialButton btnSave, DatePicker picker) {
        this.root = root;
        this.btnSave = btnSave;
        this.picker = picker;
    }

    /**
     * The root comes back typed as a plain View, so callers that need LinearLayout methods read
     * the root field instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
