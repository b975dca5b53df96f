/*
 * Binds one SymptomsViewState to a single MaterialButton. The symptoms text becomes the button
 * label, and whether the symptoms are empty decides the icon, its tint and its size. setItem and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, and it pushes the item's values onto the button only
 * when bit 0 or bit 1 was set.
 */
package app.binding;

import com.medlinks.lantedex.BR;
import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialogs.AppUiUtils;
import app.symptoms2.SymptomsViewState;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.ktx.R;

public final class ButtonBinding extends ButtonBindingBase {

    /**
     * Maps the title view id to slot 2 of the array that mapBindings fills, so that view is found
     * by its id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 means a new item and bit 1 means a full invalidation. The starting value of all ones
     * is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 2);
    }

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and returns three slots: slot 0 holds the root LinearLayout and
        // slot 1 holds the button passed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        // Clears the tags that marked these views for lookup. The binding is then stored on the
        // root under dataBinding, so it can be found again from that view.
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
        // Makes the first pass bind the button even before any item has been set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset as one step under the lock, so a setItem call from another
        // thread between the two is not lost and lands in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SymptomsViewState item = this.item;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String symptoms;
        boolean symptomsEmpty;
        // A null item still clears the label and falls through to the non-empty branch, so the
        // forward icon is shown.
        if (itemDirtyFlags != 0L && item != null) {
            symptoms = item.symptoms;
            symptomsEmpty = item.isSymptomsEmpty;
        } else {
            symptomsEmpty = false;
            symptoms = null;
        }
        if (itemDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, symptoms);
            MaterialButton button = this.button;
            Resources resources;
            int iconSizeRes;
            // When the symptoms are empty, the icon comes from a theme attribute with no tint and
            // is sized big_offset. Otherwise the fixed forward drawable is tinted with the theme's
            // colorPrimary and sized middle_offset.
            if (symptomsEmpty) {
                button.setIconTint(null);
                Context context = button.getContext();
                button.setIconResource(
                        AppUiUtils.resolveAttribute(com.medlinks.lantedex.R.attr.addPrimaryActiveImg, context, null));
                resources = button.getContext().getResources();
                iconSizeRes = com.medlinks.lantedex.R.dimen.big_offset;
            } else {
                Context context = button.getContext();
                Context themeContext = button.getContext();
                button.setIconTint(androidx.appcompat.content.res.AppCompatResources.getColorStateList(context,
                        AppUiUtils.resolveAttribute(com.medlinks.lantedex.R.attr.colorPrimary, themeContext, null)));
                button.setIconResource(com.medlinks.lantedex.R.drawable.ic_forward_grey_16);
                resources = button.getContext().getResources();
                iconSizeRes = com.medlinks.lantedex.R.dimen.middle_offset;
            }
            button.setIconSize(resources.getDimensionPixelSize(iconSizeRes));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returning false means no observed field can trigger a rebind; only setItem and invalidateAll
     * do.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(SymptomsViewState item) {
        this.item = item;
        // For example, flags of 0 become 1, so 1 & 0x3 is nonzero and the next executeBindings
        // rebinds the button.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted; any other id returns false. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((SymptomsViewState) variable);
            return true;
        }
        return false;
    }
}
