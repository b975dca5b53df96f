package app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the row for a custom diagnosis at registration (item_diagnosis_reg_bottom): the input
 * (editDiagnosisVal) and its next button (nextBtn).
 */
public final class LinearEditButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText inputField;
    public final MaterialButton button;

    public LinearEditButtonBinding(LinearLayout rootView, EditText inputField, MaterialButton button) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
