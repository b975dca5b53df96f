/*
 * Declares the view fields of the medications tab layout and the view model slot that a concrete
 * binding fills; inflate builds the binding from R.layout.fragment_medications_tab through
 * DataBindingUtil.
 */
package app.databinding;

import com.medlinks.lantedex.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.main.medications.MedicationsTabViewModel;

public abstract class MedicationsTabBinding extends ViewDataBinding {
    public static final int viewIdDefault;
    public final MaterialButton backButton;
    public final MaterialButton compatibilityButton;
    public final TextView pillCountText;
    public final MaterialButton scheduleButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView warfarinText;
    /**
     * Set by the concrete setViewModel and null until then.
     */
    public MedicationsTabViewModel viewModel;

    public MedicationsTabBinding(Object dataBindingIndex, View root, MaterialButton backButton,
    TextView titleText, TextView warfarinText, TextView pillCountText, MaterialButton scheduleButton,
    TextView subtitleText, MaterialButton compatibilityButton) {
        // The 1 reserves one observable local field, which a subclass uses for the tab's state
        // LiveData.
        super(dataBindingIndex, root, 1);
        this.backButton = backButton;
        this.titleText = titleText;
        this.warfarinText = warfarinText;
        this.pillCountText = pillCountText;
        this.scheduleButton = scheduleButton;
        this.subtitleText = subtitleText;
        this.compatibilityButton = compatibilityButton;
    }

    /**
     * Implementations store the model and request a rebind so the views pick up its state.
     */
    public abstract void setViewModel(MedicationsTabViewModel viewModel);

    static {
        viewIdDefault = 0;
    }

    public static MedicationsTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; the result type comes
        // from the generic inference of DataBindingUtil.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_medications_tab, parent, attachToParent);
    }
}
