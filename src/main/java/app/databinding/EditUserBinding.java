/*
 * Exposes the user profile form's views under a second set of names, while UserProfileBinding
 * receives them too. The constructor hands all twenty views to UserProfileBinding in the same
 * order and then keeps each one in a final field here. Each field therefore refers to the same
 * view object that was given to the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * The fragment_user binding under the names its implementation uses; the views are those of UserProfileBinding.
 */
public abstract class EditUserBinding extends UserProfileBinding {
    public final MaterialButton completeButton;
    public final TextView birthDate;
    public final EditText editName;
    public final EditText editPatronymic;
    public final EditText editSurname;
    public final TextView email;
    public final View emailDivider;
    public final TextView emailTitle;
    public final MaterialButton exitBtn;
    public final TextView female;
    public final TextView male;
    public final TextView nameError;
    public final TextView nameSubtitle;
    public final TextView phone;
    public final View phoneDivider;
    public final TextView phoneTitle;
    public final MaterialButton saveButton;
    public final TextView surnameError;
    public final TextView surnameSubtitle;
    public final MaterialButton dismissButton;

    /**
     * Views are matched to parameters only by position. Swapping two of the same type, such as
     * editName and editSurname, compiles but stores each under the other's name.
     */
    public EditUserBinding(Object bindingComponent, View root, MaterialButton completeButton, TextView birthDate, EditText editName, EditText editPatronymic, EditText editSurname, TextView email, View emailDivider, TextView emailTitle, MaterialButton exitBtn, TextView female, TextView male, TextView nameError, TextView nameSubtitle, TextView phone, View phoneDivider, TextView phoneTitle, MaterialButton saveButton, TextView surnameError, TextView surnameSubtitle, MaterialButton dismissButton) {
        // Java requires the parent to be built first, so the fields below are still null while the
        // parent's constructor runs.
        super(bindingComponent, root, completeButton, birthDate, editName, editPatronymic, editSurname, email, emailDivider, emailTitle, exitBtn, female, male, nameError, nameSubtitle, phone, phoneDivider, phoneTitle, saveButton, surnameError, surnameSubtitle, dismissButton);
        this.completeButton = completeButton;
        this.birthDate = birthDate;
        this.editName = editName;
        this.editPatronymic = editPatronymic;
        this.editSurname = editSurname;
        this.email = email;
        this.emailDivider = emailDivider;
        this.emailTitle = emailTitle;
        this.exitBtn = exitBtn;
        this.female = female;
        this.male = male;
        this.nameError = nameError;
        this.nameSubtitle = nameSubtitle;
        this.phone = phone;
        this.phoneDivider = phoneDivider;
        this.phoneTitle = phoneTitle;
        this.saveButton = saveButton;
        this.surnameError = surnameError;
        this.surnameSubtitle = surnameSubtitle;
        this.dismissButton = dismissButton;
    }
}
