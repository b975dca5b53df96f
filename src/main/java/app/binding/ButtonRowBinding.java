/*
 * Declares the data-binding holder for a row with three buttons and two labels, bound to one
 * InrMeasureViewState. The concrete subclass fills the view fields from the inflated layout and
 * pushes item data into the views whenever setItem schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import inrange.state.InrMeasureViewState;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public static final int NONE;
    public InrMeasureViewState item;
    public final TextView hintLabel;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView statusLabel;
    public final MaterialButton tertiaryButton;

    static {
        NONE = 0;
    }

    public ButtonRowBinding(Object bindingComponent, View root, MaterialButton primaryButton2, MaterialButton secondaryButton2, TextView statusLabel2, MaterialButton tertiaryButton2, TextView hintLabel2) {
        // Zero observed local fields, so edits inside item are not seen until setItem is called
        // again.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
        this.statusLabel = statusLabel2;
        this.tertiaryButton = tertiaryButton2;
        this.hintLabel = hintLabel2;
    }

    public abstract void setItem(InrMeasureViewState item);
}
