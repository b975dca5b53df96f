/*
 * Binds the range screen: it clears the list's tag, keeps a view model variable with dirty bits
 * and wires the view at index 2 so that a click reaches the view model. The layout binds no
 * expressions, so setting the view model only stores it and requests a rebind, and executeBindings
 * just clears the bits.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.medlinks.lantedex.BR;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.profile.range.RangeViewModel;

/**
 * Binding of fragment_range: the tagged range list and the view model variable.
 */
public final class RangeBinding extends RangeFragmentBinding {
    /** Dirty bits: one per variable, 2 for a full rebind. */
    public long mDirtyFlags = -1;

    public RangeBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds three entries: the root at 0, the list at 1 and the back button at 2,
        // which has no field of its own.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        ((View) bindings[2]).setTag(null);
        // The back button saves the picked range before leaving (RangeViewModel.onSaveClick).
        ((View) bindings[2]).setOnClickListener(view -> {
            // The view model is read when the click happens, not when the listener is set. A click
            // before setViewModel does nothing, and a later view model receives clicks without
            // rewiring.
            if (this.viewModel != null) {
                this.viewModel.onSaveClick();
            }
        });
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 over any pending bits, since a full rebind covers them.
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
            setViewModel((RangeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RangeViewModel viewModel) {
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
