/*
 * Binds the vitamin K screen: it finds the bottom bar, overlay and list, clears their tags and
 * keeps a view model variable with dirty bits. The layout binds no expressions, so setting the
 * view model only stores it and requests a rebind, and executeBindings just clears the bits.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.medlinks.lantedex.BR;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.guide.vitamin_k.CyraRelViewModel;

/**
 * Binding of fragment_vitamin_k: the three tagged views and the view model variable.
 */
public final class CyraRelBinding extends FragmentCyraRelBinding {
    /** Dirty bits: one per variable, 2 for a full rebind. */
    public long mDirtyFlags = -1;

    public CyraRelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six entries; the root is at index 0 and the three views at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private CyraRelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, which matches onFieldChange never asking for a
        // rebind.
        super(bindingComponent, root, 0, (View) bindings[3], (View) bindings[4], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.bottomBar.setTag(null);
        this.backgroundOverlay.setTag(null);
        this.list.setTag(null);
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
            setViewModel((CyraRelViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CyraRelViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Tells the binding's property listeners that the variable changed; the rebind that
        // follows only clears the bits.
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
