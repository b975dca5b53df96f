/*
 * Holds the views of the drug-compatibility detail screen plus two bound variables, item and
 * viewModel, whose setters subclasses implement. Callers get an instance from inflate, which lets
 * DataBindingUtil build the layout's binding and casts it to this type. setState turns a screen
 * state into the item variable, so a caller holding a DrugState never has to build a DrugItem
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.compatibility.drug.CompatibilityDrugViewModel;
import drug.DrugItem;
import drug.DrugState;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.medlinks.lantedex.R;

/**
 * Base binding of fragment_compatibility_drug: the drug, its interaction texts and severity, with the item and view model variables.
 */
public abstract class CompatibilityDrugBindingBase extends ViewDataBinding {
    public final MaterialButton backButton;
    public final TextView interactionText;
    public final TextView drugNameText;
    public final TextView recommendationText;
    public final TextView mechanismText;
    public final ImageView severityBackground;
    public final TextView descriptionText;
    public final MaterialButton severityButton;
    public DrugItem item;
    public CompatibilityDrugViewModel viewModel;

    /**
     * The views arrive already found and are only stored. Zero is passed as the count of
     * observable fields, so this base registers no LiveData or observable of its own.
     */
    public CompatibilityDrugBindingBase(Object bindingComponent, View root, MaterialButton backButton, TextView interactionText, TextView drugNameText, TextView recommendationText, TextView mechanismText, ImageView severityBackground, TextView descriptionText, MaterialButton severityButton) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.interactionText = interactionText;
        this.drugNameText = drugNameText;
        this.recommendationText = recommendationText;
        this.mechanismText = mechanismText;
        this.severityBackground = severityBackground;
        this.descriptionText = descriptionText;
        this.severityButton = severityButton;
    }

    public abstract void setItem(DrugItem item);

    public abstract void setViewModel(CompatibilityDrugViewModel viewModel);

    /** Shows the drug details of the screen state (null clears them). */
    public final void setState(DrugState state) {
        // A null state passes null straight through instead of calling toItem, so clearing the
        // screen never dereferences the state.
        setItem(state == null ? null : state.toItem());
    }

    public static CompatibilityDrugBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast fails with ClassCastException if the layout's generated binding does not extend
        // this type.
        return (CompatibilityDrugBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_compatibility_drug, parent, attachToParent);
    }

}
