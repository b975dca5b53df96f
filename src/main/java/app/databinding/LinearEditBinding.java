package app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the row for a custom diagnosis in the profile (item_diagnosis_bottom): the input and
 * its save button.
 */
public final class LinearEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText editDiagnosisVal;
    public final MaterialButton saveBtn;

    public LinearEditBinding(LinearLayout rootView, EditText editDiagnosisVal, MaterialButton saveBtn) {
        this.rootView = rootView;
        this.editDiagnosisVal = editDiagnosisVal;
        this.saveBtn = saveBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
