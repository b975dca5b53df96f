/*
 * Abstract data-binding base for a medical record layout with three buttons, a title and a
 * subtitle as final fields; a subclass implements setViewModel and stores the
 * MedicalRecordViewModel in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.profile.medical_record.MedicalRecordViewModel;

public abstract class MedicalRecordBinding extends ViewDataBinding {
    public static final int BINDING_COUNT = 0;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButton thirdButton;

    public MedicalRecordBinding(Object bindingComponent, View root, MaterialButton firstButton2, MaterialButton secondButton2, TextView titleText2, TextView subtitleText2, MaterialButton thirdButton2) {
        // Passes one observed field slot rather than BINDING_COUNT, so the subclass can register
        // one observable, such as a LiveData, in slot 0.
        super(bindingComponent, root, 1);
        this.firstButton = firstButton2;
        this.secondButton = secondButton2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.thirdButton = thirdButton2;
    }

    public abstract void setViewModel(MedicalRecordViewModel ViewModel);

    public MedicalRecordViewModel mViewModel;
}
