/*
 * Declares the view fields and the view-model slot for a value-entry screen built around a
 * NumberEditText and a NumberKeyboard. The constructor fixes the views, which are supplied by a
 * subclass, and that subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel;

import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;

public abstract class InrAddBinding extends ViewDataBinding {

    public static final int NONE;

    /** The inflate marker the fragment reads (the same value as NONE). */
    public static final int initMarker = 0;

    /**
     * The constructor leaves this unset. A subclass's setViewModel assigns it, and click handling
     * reads it.
     */
    public InrAddViewModel mViewModel;

    public final MaterialButton mConfirmButton;

    public final View mContainer;

    public final TextView mTitle;

    public final TextView mSubtitle;

    public final NumberEditText editInrVal;

    public final NumberKeyboard keyboard;

    public final MaterialButton mNextButton;

    public final TextView mHint;

    static {
        NONE = 0;
    }

    public InrAddBinding(Object bindingComponent, View rootView, MaterialButton confirmButton, View container, TextView title, TextView subtitle, NumberEditText input, NumberKeyboard keyboard, MaterialButton next, TextView textView) {
        // The 1 reserves one observable slot, which InrAddBindingImpl uses at index 0 for the view
        // model's dateState LiveData.
        super(bindingComponent, rootView, 1);
        this.mConfirmButton = confirmButton;
        this.mContainer = container;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        // Parameter names differ from field names: input becomes editInrVal, next becomes
        // mNextButton and textView becomes mHint.
        this.editInrVal = input;
        this.keyboard = keyboard;
        this.mNextButton = next;
        this.mHint = textView;
    }

    public abstract void setViewModel(InrAddViewModel viewModel);

}
