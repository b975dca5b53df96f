package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountViewModel;

import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;

/**
 * Base binding of fragment_warfarin_count: the pills field with its number keyboard, the +50/+100
 * buttons, back and save, the error text and the view model variable. editVal is the pills field
 * under the name the screen uses.
 */
public abstract class WarfarinCountBindingBase extends ViewDataBinding {
    public final MaterialButton add50Button;
    public final MaterialButton add100Button;
    public final MaterialButton backButton;
    public final NumberEditText pillsInput;
    public final NumberEditText editVal;
    public final TextView errorText;
    public final NumberKeyboard keyboard;
    public final MaterialButton saveButton;
    public WarfarinCountViewModel viewModel;

    public WarfarinCountBindingBase(Object bindingComponent, View root, MaterialButton add50Button, MaterialButton add100Button, MaterialButton backButton, NumberEditText pillsInput, TextView errorText, NumberKeyboard keyboard, MaterialButton saveButton) {
        super(bindingComponent, root, 1);
        this.add50Button = add50Button;
        this.add100Button = add100Button;
        this.backButton = backButton;
        this.pillsInput = pillsInput;
        this.editVal = pillsInput;
        this.errorText = errorText;
        this.keyboard = keyboard;
        this.saveButton = saveButton;
    }

    public abstract void setViewModel(WarfarinCountViewModel viewModel);
}
