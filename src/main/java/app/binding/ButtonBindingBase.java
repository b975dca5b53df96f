/*
 * Holds the bound SymptomsViewState and the button view that ButtonBinding fills in. Passing 0 to
 * the parent constructor means no observable fields are tracked, so only setItem leads to
 * rebinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.symptoms2.SymptomsViewState;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends ViewDataBinding {
    public static final int VIEW_TAG_INDEX;
    public SymptomsViewState item;
    public final MaterialButton button;

    static {
        VIEW_TAG_INDEX = 0;
    }

    public ButtonBindingBase(Object componentReference, View root, MaterialButton button) {
        super(componentReference, root, 0);
        this.button = button;
    }

    public abstract void setItem(SymptomsViewState item);
}
