/*
 * Inflates the input row layout item_diagnosis_reg_bottom and wraps it in a
 * LinearEditButtonBinding once both required child views are found: the text field and the button.
 * If either is absent, it throws a NullPointerException naming the missing view's resource, so a
 * layout edit that drops one of these ids fails when the row is created.
 */
package decoration;

import app.databinding.LinearEditButtonBinding;
import app.dialogs.AppUiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// app.databinding.LinearEditButtonBinding to adapter item.
public final class InputItemBindingFactory extends Lambda implements Function2 {
    public static final InputItemBindingFactory INSTANCE = new InputItemBindingFactory();

    public InputItemBindingFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false: the adapter attaches the row itself, while parent still supplies
        // the layout params.
        View view = inflater.inflate(R.layout.item_diagnosis_reg_bottom, parent, false);
        // viewId tracks the id currently being searched, so the error below names the first one
        // that was not found.
        int viewId = R.id.editDiagnosisVal;
        EditText editDiagnosisVal = (EditText) AppUiUtils.findViewByIdRecursive(view, R.id.editDiagnosisVal);
        if (editDiagnosisVal != null) {
            viewId = R.id.nextBtn;
            MaterialButton nextBtn = (MaterialButton) AppUiUtils.findViewByIdRecursive(view, R.id.nextBtn);
            if (nextBtn != null) {
                // The layout root is cast to LinearLayout, so the layout's root must be one.
                return new LinearEditButtonBinding((LinearLayout) view, editDiagnosisVal, nextBtn);
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
