/*
 * Abstract data-binding base for a symptoms details layout with three buttons and a RecyclerView
 * list as final fields; a subclass implements setViewModel and stores the SymptomsDetailsViewModel
 * in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.symptoms.details.SymptomsDetailsViewModel;

public abstract class SymptomsDetailsBinding extends ViewDataBinding {
    public static final int BINDING_COUNT = 0;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final RecyclerView symptomsList;
    public final MaterialButton thirdButton;

    public SymptomsDetailsBinding(Object bindingComponent, View root, MaterialButton firstButton2, MaterialButton secondButton2, MaterialButton thirdButton2, RecyclerView symptomsList2) {
        // Reserves one observed field slot for the subclass rather than passing BINDING_COUNT.
        super(bindingComponent, root, 1);
        this.firstButton = firstButton2;
        this.secondButton = secondButton2;
        this.thirdButton = thirdButton2;
        this.symptomsList = symptomsList2;
    }

    public abstract void setViewModel(SymptomsDetailsViewModel ViewModel);

    public SymptomsDetailsViewModel mViewModel;
}
