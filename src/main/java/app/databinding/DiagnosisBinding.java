/*
 * Holds the diagnosis screen's list and view model variable. It offers two ways to get the binding
 * from DataBindingUtil: inflate builds the layout, and bind wraps a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvaro.inrange.presentation.features.profile.diagnosis.DiagnosisViewModel;

import com.medlinks.lantedex.R;

/**
 * Base binding of fragment_diagnosis: the diagnosis list and the view model variable.
 */
public abstract class DiagnosisBinding extends ViewDataBinding {
    public final RecyclerView diagnosisList;
    public DiagnosisViewModel viewModel;

    /**
     * The observable field count comes from the subclass, which passes it straight to
     * ViewDataBinding.
     */
    public DiagnosisBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView diagnosisList) {
        super(bindingComponent, root, localFieldCount);
        this.diagnosisList = diagnosisList;
    }

    public abstract void setViewModel(DiagnosisViewModel viewModel);

    public static DiagnosisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_diagnosis, parent, attachToParent);
    }

    /**
     * The generic result is cast to this type at the call, so a view from another layout fails
     * with ClassCastException.
     */
    public static DiagnosisBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
