package app.deviceconnect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import inrange.features.deviceconnect.connectlist.DeviceConnectListViewModel;

/**
 * Base for the device-list screen binding; the view wiring and the observation of the view model
 * live in DeviceConnectListBindingImpl.
 */
public abstract class DeviceConnectListBinding extends ViewDataBinding {

    // *********************************************************************************************
    // Constants
    // *********************************************************************************************

    public static final int LAYOUT_ID = 0;

    // *********************************************************************************************
    // Public members
    // *********************************************************************************************

    public DeviceConnectListViewModel vm;

    // *********************************************************************************************
    // Views
    // *********************************************************************************************

    public final MaterialButton backButton;
    public final MaterialButton cancelButton;
    public final RecyclerView devicesList;

    // *********************************************************************************************
    // Constructor
    // *********************************************************************************************

    public DeviceConnectListBinding(Object any, View root, MaterialButton backButton,
                                             MaterialButton cancelButton, RecyclerView devicesList) {
        // One local observable slot, which the implementation uses for the view model's
        // noDevicesState.
        super(any, root, 1);

        // The caller decides which layout view lands in each field. backButton and cancelButton
        // are easy to swap because both are MaterialButton.
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.devicesList = devicesList;
    }

    // *********************************************************************************************
    // Implementation and overrides
    // *********************************************************************************************

    public abstract void setViewModel(DeviceConnectListViewModel vm);
}
