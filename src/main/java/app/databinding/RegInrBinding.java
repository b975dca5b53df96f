/*
 * Abstract binding for the registration INR step. It keeps nine views of fragment_reg_inr,
 * including the number field and its keyboard, as final fields set once by the constructor. It
 * also holds a public view model field, with setViewModel declared for the concrete class to fill
 * it. inflate creates the layout and its binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.authorization.inr.RegInrViewModel;
import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;

/**
 * Base binding of fragment_reg_inr: INR entry of the registration, with the view model variable.
 */
public abstract class RegInrBinding extends ViewDataBinding {
    public final MaterialButton closeButton;
    public final View inputContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final NumberEditText inrInput;
    public final NumberKeyboard numberKeyboard;
    public final MaterialButton nextButton;
    public final MaterialButton skipButton;
    public final TextView errorView;
    /**
     * This field is null until something assigns it, and it is not final, so it can change after
     * construction.
     */
    public RegInrViewModel viewModel;

    public RegInrBinding(Object bindingComponent, View root, MaterialButton closeButton, View inputContainer, TextView titleView, TextView subtitleView, NumberEditText inrInput, NumberKeyboard numberKeyboard, MaterialButton nextButton, MaterialButton skipButton, TextView errorView) {
        // The 1 passed as localFieldCount gives a concrete binding one slot for an observed field.
        super(bindingComponent, root, 1);
        this.closeButton = closeButton;
        this.inputContainer = inputContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inrInput = inrInput;
        this.numberKeyboard = numberKeyboard;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.errorView = errorView;
    }

    public abstract void setViewModel(RegInrViewModel viewModel);

    /**
     * The parent supplies the root's layout params even when attachToParent is false, in which
     * case the root is returned unattached.
     */
    public static RegInrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reg_inr, parent, attachToParent);
    }

}
