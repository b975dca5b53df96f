/*
 * Holds the views of the device connection screen and the view model they show, and leaves binding
 * of that model to the subclass. The constructor takes its views in an order that differs from the
 * field order: the first button becomes mainButton, the second cancelButton, and the first text
 * view hintText. A subclass must pass its views in exactly that sequence. Passing 1 to the
 * ViewDataBinding constructor reserves one observable slot, which the subclass uses for the
 * model's state LiveData.
 */
package app.deviceconnect.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import inrange.features.deviceconnect.connect.DeviceConnectViewModel;

public abstract class DeviceConnectBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView statusText;
    public final TextView stepTitleText;
    public final TextView subtitleText;
    public final EditText codeInput;
    public final MaterialButton mainButton;
    public final MaterialButton nextButton;
    public final ImageView stepIcon;
    public final MaterialButton secondaryButton;
    public final MaterialButton skipButton;
    public DeviceConnectViewModel viewModel;

    public static final int INITIAL_FLAG = 0;

    public static final int CLASS_INIT = 0;

    public DeviceConnectBinding(Object obj, View view, MaterialButton button, MaterialButton button2, TextView textView, TextView textView2, TextView textView3, EditText editText, MaterialButton button3, MaterialButton button4, MaterialButton button5, TextView textView4, ImageView imageView, TextView textView5, TextView textView6) {
        super(obj, view, 1);
        this.mainButton = button;
        this.cancelButton = button2;
        this.hintText = textView;
        this.statusText = textView2;
        this.subtitleText = textView3;
        this.codeInput = editText;
        this.secondaryButton = button3;
        this.nextButton = button4;
        this.skipButton = button5;
        this.stepTitleText = textView4;
        this.stepIcon = imageView;
        this.detailText = textView5;
        this.footerText = textView6;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind so the views follow the
     * new model.
     */
    public abstract void setViewModel(DeviceConnectViewModel deviceConnectViewModel);
}
