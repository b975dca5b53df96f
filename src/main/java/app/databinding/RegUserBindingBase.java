/*
 * Abstract data-binding holder for the registration user screen. It keeps final references to the
 * name and surname inputs, the subtitle and error texts and the next button. It also holds the
 * RegUserViewModel variable, which a subclass sets in setViewModel and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.authorization.user.RegUserViewModel;

public abstract class RegUserBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final TextView birthDateSubtitle;
    public RegUserViewModel viewModel;
    public final MaterialButton nextButton;
    /** The next button, by the name the screen reads it with. */
    public final MaterialButton nextBtn;
    public final EditText nameInput;
    public final TextView dateText;
    public final TextView errorText;
    public final TextView surnameSubtitle;
    public final EditText surnameInput;
    public final TextView genderValue;
    public final TextView genderSubtitle;
    public final TextView nameSubtitle;
    public final TextView headerTitle;
    public final TextView subtitleText;
    /**
     * The parameter order fixes where the subclass's slot casts land; changing it without changing
     * those casts puts views into the wrong fields.
     */
    public RegUserBindingBase(Object obj, View view, TextView headerTitle, TextView subtitleText, EditText nameInput, EditText surnameInput, TextView nameSubtitle, TextView surnameSubtitle, TextView birthDateSubtitle, TextView genderSubtitle, TextView genderValue, MaterialButton nextButton, TextView errorText, TextView dateText) {
        // One observed field slot, which the subclass uses for the view model's stateLiveData
        // under local id 0.
        super(obj, view, 1);
        this.headerTitle = headerTitle;
        this.subtitleText = subtitleText;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.nameSubtitle = nameSubtitle;
        this.surnameSubtitle = surnameSubtitle;
        this.birthDateSubtitle = birthDateSubtitle;
        this.genderSubtitle = genderSubtitle;
        this.genderValue = genderValue;
        this.nextButton = nextButton;
        // nextButton and nextBtn hold the same MaterialButton instance.
        this.nextBtn = nextButton;
        this.errorText = errorText;
        this.dateText = dateText;
    }

    public abstract void setViewModel(RegUserViewModel registerNameViewModel);
}
