/*
 * Concrete binding of the INR change screen. The constructor maps five views, clears their tags,
 * wires the confirm and cancel clicks and schedules a first bind. setViewModel stores the model
 * and asks for a rebind. executeBindings then observes the model's next-date LiveData as local
 * field 0, so each new value reaches onFieldChange. That marks the binding dirty and leads to
 * another executeBindings, which writes the date into valueText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.BR;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeViewModel;

/**
 * Binding of fragment_range_inr_change: the three buttons (confirm and cancel call the view model), the value text and the view model variable.
 */
public final class RangeInrChangeBinding2 extends RangeInrChangeBinding {
    /** Dirty bits: 1 the view model, 2 a full rebind, 4 the next-date state. */
    public long mDirtyFlags = -1;

    public RangeInrChangeBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: slot 0 is the root view, and slots 1 to 4 go to the base
        // constructor as three buttons and a text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private RangeInrChangeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Clearing the tags drops the values mapBindings used to locate these views.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.minusButton.setTag(null);
        this.valueText.setTag(null);
        // Confirm takes the suggested INR date, cancel keeps the current one (RangeInrChangeViewModel).
        this.confirmButton.setOnClickListener(view -> {
            // The model is read at click time, so a model set later needs no new listener; with no
            // model set the click does nothing.
            if (this.viewModel != null) {
                this.viewModel.onConfirmClick();
            }
        });
        this.cancelButton.setOnClickListener(view -> {
            if (this.viewModel != null) {
                this.viewModel.onCancelClick();
            }
        });
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find it again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a full rebind replaces any pending bits; the
            // initial -1 already keeps hasPendingBindings true until the first executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RangeInrChangeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RangeInrChangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0: the view model's nextDateState, shown in valueText.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        RangeInrChangeViewModel viewModel = this.viewModel;
        // Each pass reads the LiveData from the current model, so updateLiveDataRegistration moves
        // the observation to a new model's LiveData, or drops it when the model is null.
        androidx.lifecycle.LiveData<app.navigation3.RangeInrChangeState> nextDate = viewModel != null ? viewModel.getNextDateState() : null;
        updateLiveDataRegistration(0, nextDate);
        app.navigation3.RangeInrChangeState state = nextDate != null ? nextDate.getValue() : null;
        // valueText gets null when the model, its LiveData, the value or its date is absent; for
        // example, before the LiveData holds a value the text is cleared.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, state != null ? state.date : null);
    }
}
