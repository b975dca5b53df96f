/*
 * Declares the abstract data binding for the warning screen: three button references and the view
 * model variable. It passes 0 observable fields, so the binding reacts only to `setViewModel` and
 * full invalidation.
 */
package app.evveria.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import inrange.features.evveria.warning.EvveRiaWarningViewModel;

public abstract
class AbstractEvveRiaWarningBinding extends ViewDataBinding {
    public AbstractEvveRiaWarningBinding(Object _bindingComponent, View _root, MaterialButton cancelButton, MaterialButton transferButton, MaterialButton confirmButton) {
        super(_bindingComponent, _root, 0);

        this.cancelButton = cancelButton;
        this.transferButton = transferButton;
        this.confirmButton = confirmButton;
    }

    public final MaterialButton cancelButton;
    public final MaterialButton transferButton;
    public final MaterialButton confirmButton;

    /**
     * Implementations set the field, flag it dirty and request a rebind.
     */
    public abstract void setViewModel(EvveRiaWarningViewModel viewModel);

    public EvveRiaWarningViewModel viewModel;

    public static final int NONE = 0;

    public static final int zero = 0;
}
