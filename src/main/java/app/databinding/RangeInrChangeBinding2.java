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
 * Binding of fragment_range_inr_change: the three buttons, the value text and the view model variable.
 */
public final class RangeInrChangeBinding2 extends RangeInrChangeBinding {
    /** Dirty bits: one per variable, 2 for a full rebind. */
    public long mDirtyFlags = -1;

    public RangeInrChangeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private RangeInrChangeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.minusButton.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No observable fields: the layout has no binding expressions.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
