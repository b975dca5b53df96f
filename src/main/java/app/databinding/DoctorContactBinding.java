/*
 * Holds the views of the doctor contact screen and its view model variable, whose setter
 * subclasses implement. The four buttons, the contact labels and two plain divider views are
 * passed in already found and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactViewModel;

/**
 * Base binding of fragment_doctor_contact: four buttons, the contact texts and dividers, with the view model variable.
 */
public abstract class DoctorContactBinding extends ViewDataBinding {
    public static final int SDK_INT = 0;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final TextView nameLabel;
    public final View divider;
    public final TextView phoneLabel;
    public final TextView emailLabel;
    public final TextView addressLabel;
    public final View separator;
    public final TextView statusLabel;
    public final TextView noteLabel;
    /**
     * Public and unset until setViewModel runs; unlike the views, it is not final.
     */
    public DoctorContactViewModel viewModel;

    /**
     * Views are matched to parameters only by position, so they must be supplied in this order;
     * each one is stored unchanged.
     */
    public DoctorContactBinding(Object bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, TextView nameLabel, View divider, TextView phoneLabel, TextView emailLabel, TextView addressLabel, View separator, TextView statusLabel, TextView noteLabel) {
        // One observable field slot is reserved, so a subclass can register one LiveData or
        // observable under index 0.
        super(bindingComponent, root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.nameLabel = nameLabel;
        this.divider = divider;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.addressLabel = addressLabel;
        this.separator = separator;
        this.statusLabel = statusLabel;
        this.noteLabel = noteLabel;
    }

    public abstract void setViewModel(DoctorContactViewModel viewModel);

}
