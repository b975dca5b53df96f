/*
 * Abstract data-binding holder for a two-button confirmation dialog. It keeps final references to
 * the confirm and cancel buttons and to the title and message texts. It also holds a
 * NotificationsWarfarinState variable that a concrete subclass assigns in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.notification.NotificationsWarfarinState;

public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final TextView messageText;
    public final TextView titleText;
    public NotificationsWarfarinState viewModel;
    public ConfirmDialogBindingBase(Object obj, View view, MaterialButton confirmButton, MaterialButton cancelButton, TextView titleText, TextView messageText) {
        // Zero observed fields: this layout registers no LiveData or observable slots with the
        // binding framework.
        super(obj, view, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setViewModel(NotificationsWarfarinState warfarinViewModel);
}
