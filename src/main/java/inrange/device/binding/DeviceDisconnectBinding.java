/*
 * Base binding for the device disconnect screen. It holds the ten views it exposes and the view
 * model whose step state drives them. A concrete subclass maps the views from the layout and
 * implements setViewModel.
 */
package inrange.device.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import inrange.features.device.disconnect.DeviceDisconnectViewModel;

public abstract class DeviceDisconnectBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;

    public final MaterialButton cancelButton;

    public final MaterialButton nextButton;

    public final MaterialButton forgetButton;

    public final TextView titleView;

    public final TextView descriptionView;

    public final TextView stepLabel;

    public final ImageView deviceImage;

    public final TextView subtitleView;

    public final TextView footerView;

    /**
     * The subclass reads this field both at bind time and when a click arrives, so replacing it
     * affects the next rebind and the next click.
     */
    public DeviceDisconnectViewModel mViewModel;

    public DeviceDisconnectBinding(Object _bindingComponent, View _root,
                              MaterialButton confirmButton, MaterialButton cancelButton,
                              MaterialButton nextButton, MaterialButton forgetButton,
                              TextView titleView, TextView descriptionView, TextView stepLabel,
                              ImageView deviceImage, TextView subtitleView, TextView footerView) {
        // The 1 is the number of locally observed fields. It matches the single step LiveData that
        // the implementation registers in slot 0.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.forgetButton = forgetButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.stepLabel = stepLabel;
        this.deviceImage = deviceImage;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(DeviceDisconnectViewModel viewModel);

    public static final int DEFAULT_FLAGS = 0;
}
