/*
 * Base binding for the device main screen. It exposes the back, disconnect and transmit buttons
 * and holds the view model that their clicks are sent to.
 */
package inrange.device.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import inrange.features.device.main.DeviceMainViewModel;

public abstract class DeviceMainBinding extends ViewDataBinding {

    public final MaterialButton backButton;

    public final MaterialButton disconnectButton;

    public final MaterialButton transmitButton;

    public DeviceMainViewModel mViewModel;

    public DeviceMainBinding(Object _bindingComponent, View _root,
                              MaterialButton backButton, MaterialButton disconnectButton,
                              MaterialButton transmitButton) {
        // The 0 means no locally observed fields: this screen binds no LiveData.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.disconnectButton = disconnectButton;
        this.transmitButton = transmitButton;
    }

    public abstract void setViewModel(DeviceMainViewModel viewModel);

    public static final int DEFAULT_FLAGS = 0;

    public static final int CLASS_INIT = 0;
}
