/*
 * Declares the views of a user-profile form (eleven texts, three inputs, four buttons and two
 * dividers) plus the view model slot that a concrete binding fills through setViewModel. The
 * constructor also exposes the first three inputs and the second button under a second set of
 * names, so both names reach the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.profile.user.UserViewModel;

public abstract class UserProfileBinding extends ViewDataBinding {
    public static final int viewIdDefault;
    public final MaterialButton fourthButton;
    public final TextView eighthText;
    public final TextView eleventhText;
    public final MaterialButton firstButton;
    public final EditText firstInput;
    public final TextView firstText;
    public final View firstDivider;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView ninthText;
    public final EditText secondInput;
    public final TextView secondText;
    public final View secondDivider;
    public final MaterialButton secondButton;
    public final TextView seventhText;
    public final TextView sixthText;
    public final MaterialButton thirdButton;
    public final EditText thirdInput;
    public final TextView thirdText;
    public final TextView tenthText;
    /**
     * Set only by a subclass's setViewModel and null until then.
     */
    public UserViewModel viewModel;

    /** The form's inputs and exit button under the names the fragment reads them by. */
    public final EditText nameEditText;
    public final EditText patronymicEditText;
    public final EditText surnameEditText;
    public final MaterialButton exitBtn;

    public UserProfileBinding(Object dataBindingIndex, View root, MaterialButton firstButton, TextView firstText,
    EditText firstInput, EditText secondInput, EditText thirdInput, TextView secondText, View firstDivider,
    TextView thirdText, MaterialButton secondButton, TextView fourthText, TextView fifthText, TextView sixthText,
    TextView seventhText, TextView eighthText, View secondDivider,
    TextView ninthText, MaterialButton thirdButton, TextView tenthText, TextView eleventhText,
    MaterialButton fourthButton) {
        // The 1 reserves one observable local field for the subclass to register.
        super(dataBindingIndex, root, 1);
        this.firstButton = firstButton;
        this.firstText = firstText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.secondText = secondText;
        this.firstDivider = firstDivider;
        this.thirdText = thirdText;
        this.secondButton = secondButton;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.secondDivider = secondDivider;
        this.ninthText = ninthText;
        this.thirdButton = thirdButton;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.fourthButton = fourthButton;
        // These aliases share objects: nameEditText is firstInput, patronymicEditText is
        // secondInput, surnameEditText is thirdInput and exitBtn is secondButton, so a change
        // through either name affects the same view.
        this.nameEditText = firstInput;
        this.patronymicEditText = secondInput;
        this.surnameEditText = thirdInput;
        this.exitBtn = secondButton;
    }

    /**
     * Implementations store the model and request a rebind so the form reflects it.
     */
    public abstract void setViewModel(UserViewModel viewModel);

    static {
        viewIdDefault = 0;
    }
}
