/*
 * Holds the views of an add-result screen for data binding: a subclass constructor passes in
 * eleven views (six buttons and five text views), which are kept as final fields, and the subclass
 * implements setViewModel to bind the public viewModel field into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultViewModel;

public abstract class InrAddResultBinding extends ViewDataBinding{

    /**
     * This is a blank final, so its 0 comes only from the static block below and it is not a
     * compile-time constant; NO_INDEX is one, so its value is inlined into the classes that read
     * it.
     */
    public static final int DEFAULT_VALUE;

    /** The inflate marker the fragment reads (the same value as DEFAULT_VALUE). */
    public static final int NO_INDEX = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    public final MaterialButton cancelButton;

    public final TextView titleView;

    public final TextView valueView;

    public final MaterialButton editButton;

    public final TextView labelView;

    public final MaterialButton saveButton;

    public final TextView hintView;

    public final TextView errorView;

    public final TextView unitView;

    public final MaterialButton deleteButton;

    public final MaterialButton clearButton;

    public InrAddResultViewModel viewModel;
    public InrAddResultBinding(Object component, View root, MaterialButton cancelButton,
                                  TextView titleView, TextView valueView, MaterialButton editButton,TextView labelView,
                                  MaterialButton saveButton, TextView hintView,
                                  TextView errorView, TextView unitView,MaterialButton deleteButton,
                                  MaterialButton clearButton) {
        // The 2 tells ViewDataBinding how many observable local fields to reserve listener slots
        // for, so a subclass can register observables at indices 0 and 1.
        super(component, root, 2);
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.valueView = valueView;
        this.editButton = editButton;
        this.labelView = labelView;
        this.saveButton = saveButton;
        this.hintView = hintView;
        this.errorView = errorView;
        this.unitView = unitView;
        this.deleteButton = deleteButton;
        this.clearButton = clearButton;

    }

    public abstract void setViewModel(@Nullable InrAddResultViewModel viewModel);
}
