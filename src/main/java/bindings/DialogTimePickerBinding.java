/*
 * Holds the time dialog's views in final fields that nothing reassigns; getRoot returns the same
 * LinearLayout that the root field holds, typed as View.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of dialog_bottom_time_picker: the time picker and its save button. */
public final class DialogTimePickerBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnSave;
    public final TimePicker picker;

    /**
     * Arguments go in the order root, button, picker; all three types differ, so a wrong order
     * fails to compile.
     */
    public DialogTimePickerBinding(LinearLayout root, MaterialButton btnSave, TimePicker picker) {
        this.root = root;
        this.btnSave = btnSave;
        this.picker = picker;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
