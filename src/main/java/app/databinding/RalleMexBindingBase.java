/*
 * Holds an action button, a title text and a RecyclerView for a generated data binding. A concrete
 * subclass implements setViewModel and stores the model in viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.authorization.range.RalleMexViewModel;

public abstract class RalleMexBindingBase extends ViewDataBinding {

    public RalleMexViewModel viewModel;
    public static final int DEFAULT_INDEX;
    /** The name the range screen reads before inflating (= DEFAULT_INDEX). */
    public static final int CLASS_INIT = 0;

    public final MaterialButton actionButton;
    public final TextView titleText;
    public final RecyclerView itemList;

    static {
        DEFAULT_INDEX = 0;
    }

    public RalleMexBindingBase(Object obj, View view, MaterialButton materialButton, TextView textView, RecyclerView recyclerView) {
        // Passes DEFAULT_INDEX + 1 = 1 as the local field count, so a subclass can observe one
        // field, under id 0.
        super(obj, view, DEFAULT_INDEX + 1);
        this.actionButton = materialButton;
        this.titleText = textView;
        this.itemList = recyclerView;
    }

    public abstract void setViewModel(RalleMexViewModel ralleMexViewModel);
}
