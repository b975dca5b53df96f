/*
 * Implements the row binding. The constructor maps the layout's views into a seven-slot array,
 * stores them, and requests a first bind. setItem and invalidateAll set dirty bits under a lock
 * and request a rebind. executeBindings later swaps the bits out and, if either low bit was set,
 * copies the item's date, value and state into the labels and buttons. The item is read as a
 * whole, with no observed fields.
 */
package app.binding;

import com.medlinks.lantedex.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialogs.AppUiUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coloring.StateColors;
import inrange.state.InrMeasureViewState;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.ktx.R;

public final class ButtonRowBindingImpl extends ButtonRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means item changed and bit 2 means a full invalidate; the constructor's invalidateAll
     * replaces the initial all-ones value with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Views that carry IDs but no binding expressions; mapBindings places them at slots 5 and
        // 6 of the array, and slot 6 becomes primaryButton.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(com.medlinks.lantedex.R.id.btn_add, 6);
    }

    public ButtonRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ButtonRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[6], (MaterialButton) bindings[4], (TextView) bindings[3], (MaterialButton) bindings[1], (TextView) bindings[2]);
        secondaryButton.setTag(null);
        statusLabel.setTag(null);
        tertiaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        hintLabel.setTag(null);
        root.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InrMeasureViewState item = this.item;
        boolean clickable = false;
        String hintText = null;
        // Either bit triggers the same full update, since item is the only variable.
        long dirty = flags & 3L;
        int inrState;
        String measureDate;
        if (dirty != 0L) {
            if (item != null) {
                inrState = item.inrState;
                hintText = item.value;
                measureDate = item.valueDate;
            } else {
                measureDate = null;
                inrState = 0;
            }
            // Clickability and visibility depend on value alone. Value "2.5" makes secondaryButton
            // clickable and shows tertiaryButton and hintLabel. A null value hides them, and a
            // null item also clears statusLabel.
            if (hintText != null) {
                clickable = true;
            }
        } else {
            measureDate = null;
            inrState = 0;
        }
        if (dirty != 0L) {
            this.secondaryButton.setClickable(clickable);
            TextViewBindingAdapter.setText(this.statusLabel, measureDate);
            AppUiUtils.setVisible(this.tertiaryButton, clickable);
            TextViewBindingAdapter.setText(this.hintLabel, hintText);
            // The color comes from inrState, which is 0 when item is null.
            StateColors.setTextColor(this.hintLabel, inrState);
            AppUiUtils.setVisible(this.hintLabel, clickable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int index) {
        return false;
    }

    @Override
    public final void setItem(InrMeasureViewState item) {
        this.item = item;
        synchronized (this) {
            // Sets bit 1 under the same lock executeBindings uses, so a change made during a bind
            // is kept for the next pass.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((InrMeasureViewState) variable);
            return true;
        }
        return false;
    }
}
