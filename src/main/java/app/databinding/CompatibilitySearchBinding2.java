/*
 * Binds the compatibility search screen and keeps its pending changes in a dirty-bit word. Setting
 * the view model, or a new value of its observed state, sets a bit and asks for a rebind.
 * executeBindings then clears the bits and redraws the empty-state text and picture and the back
 * button, whichever bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.BR;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.compatibility.search.CompatibilitySearchViewModel;
import app.screen.CompatibilitySearchState;
import app.screen.NavigationAction;

/**
 * Binding of fragment_compatibility_search: the five tagged views and the view model variable; the
 * view model's state (field 0) gives the empty text (titleText) and its picture (clearIcon).
 */
public final class CompatibilitySearchBinding2 extends CompatibilitySearchBinding {
    /** Dirty bits: 1 the view model, 2 a full rebind, 4 the state. */
    public long mDirtyFlags = -1;

    public CompatibilitySearchBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers six entries: the root at index 0 and the five views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private CompatibilitySearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (EditText) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.backButton.setTag(null);
        this.resultList.setTag(null);
        this.titleText.setTag(null);
        this.clearIcon.setTag(null);
        this.searchInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the views and the root tag are set, so the first scheduled bind finds a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full rebind covers every other pending bit.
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
            setViewModel((CompatibilitySearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CompatibilitySearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Called when the state LiveData registered in executeBindings changes; returning true
            // makes the library request a rebind.
            mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared before the view model is read, so a change that arrives during
            // the bind sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        CompatibilitySearchViewModel viewModel = this.viewModel;
        CompatibilitySearchState state = null;
        if (viewModel != null) {
            // Registers local field 0 on the state LiveData so later values reach onFieldChange;
            // LiveData is only observed while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModel.state);
            state = (CompatibilitySearchState) viewModel.state.getValue();
        }
        // The prompt, or the not-found text, with its picture; neither while drugs are found.
        String description = state != null ? state.emptyDescription : null;
        int visibility = description != null ? View.VISIBLE : View.GONE;
        this.titleText.setText(description);
        this.titleText.setVisibility(visibility);
        if (state != null) {
            // Without a state the picture is left as it was, though the visibility below still
            // hides it.
            this.clearIcon.setImageResource(state.emptyImage);
        }
        this.clearIcon.setVisibility(visibility);
        // The lambda captures the view model present at this bind, and with none the listener is
        // removed. A click sets NavigationAction.Back on mutableEvents.
        this.backButton.setOnClickListener(viewModel == null ? null : v -> viewModel.mutableEvents.setValue(NavigationAction.Back));
    }
}
