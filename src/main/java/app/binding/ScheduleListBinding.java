/*
 * Binds an array of WarfarinScheduleViewState to a row of seven included day cells inside a
 * horizontal scroll view. The included layouts become child bindings that are registered with this
 * one, and invalidateAll and hasPendingBindings extend to all seven children. When the items have
 * changed, executeBindings hands entry i of the array to child i. It then runs every child's
 * pending bindings, so the whole row updates in the same pass.
 */
package app.binding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.warfarin.schedule.WarfarinScheduleViewState;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

public final class ScheduleListBinding extends ScheduleListBindingBase {

    /**
     * Describes the included layouts for the 12-slot mapping; only slot 1 has entries.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ScheduleItemBindingBase itemBinding0;
    public final ScheduleItemBindingBase itemBinding1;
    public final ScheduleItemBindingBase itemBinding2;
    public final ScheduleItemBindingBase itemBinding3;
    public final ScheduleItemBindingBase itemBinding4;
    public final ScheduleItemBindingBase itemBinding5;
    public final ScheduleItemBindingBase itemBinding6;

    static {
        // Slot 1, the container of the day cells, includes item_schedule seven times, and the
        // child bindings land in slots 2 to 8 in that order.
        String[] schedule_layout0 = {"item_schedule", "item_schedule", "item_schedule", "item_schedule",
                "item_schedule", "item_schedule", "item_schedule"};
        sIncludes.layouts[1] = schedule_layout0;
        sIncludes.indexes[1] = new int[]{2, 3, 4, 5, 6, 7, 8};
        sIncludes.layoutIds[1] = new int[]{R.layout.item_schedule, R.layout.item_schedule, R.layout.item_schedule,
                R.layout.item_schedule, R.layout.item_schedule, R.layout.item_schedule, R.layout.item_schedule};
        // The title, the forward button and the scroll view go to slots 9, 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.google.firebase.ktx.R.id.title, 9);
        sViewsWithIds.put(R.id.schedule_fwd, 10);
        sViewsWithIds.put(R.id.schedule_view, 11);
    }

    public ScheduleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ScheduleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the container of the day cells, slot 10 the button and slot 11 the scroll
        // view.
        super(bindingComponent, root, (LinearLayout) bindings[1], (MaterialButton) bindings[10],
                (HorizontalScrollView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemBinding0 = (ScheduleItemBindingBase) bindings[2];
        // Registering each child as contained ties that child's rebinds to this binding.
        if (this.itemBinding0 != null) {
            setContainedBinding(this.itemBinding0);
        }
        this.itemBinding1 = (ScheduleItemBindingBase) bindings[3];
        if (this.itemBinding1 != null) {
            setContainedBinding(this.itemBinding1);
        }
        this.itemBinding2 = (ScheduleItemBindingBase) bindings[4];
        if (this.itemBinding2 != null) {
            setContainedBinding(this.itemBinding2);
        }
        this.itemBinding3 = (ScheduleItemBindingBase) bindings[5];
        if (this.itemBinding3 != null) {
            setContainedBinding(this.itemBinding3);
        }
        this.itemBinding4 = (ScheduleItemBindingBase) bindings[6];
        if (this.itemBinding4 != null) {
            setContainedBinding(this.itemBinding4);
        }
        this.itemBinding5 = (ScheduleItemBindingBase) bindings[7];
        if (this.itemBinding5 != null) {
            setContainedBinding(this.itemBinding5);
        }
        this.itemBinding6 = (ScheduleItemBindingBase) bindings[8];
        if (this.itemBinding6 != null) {
            setContainedBinding(this.itemBinding6);
        }
        this.itemsContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // A full invalidation of the list also forces every day cell to rebind its own views.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        itemBinding0.invalidateAll();
        itemBinding1.invalidateAll();
        itemBinding2.invalidateAll();
        itemBinding3.invalidateAll();
        itemBinding4.invalidateAll();
        itemBinding5.invalidateAll();
        itemBinding6.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true as soon as this binding or any one of the seven children has work pending;
        // the children are checked only when this binding's own flags are clear.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (itemBinding0.hasPendingBindings()) {
            return true;
        }
        if (itemBinding1.hasPendingBindings()) {
            return true;
        }
        if (itemBinding2.hasPendingBindings()) {
            return true;
        }
        if (itemBinding3.hasPendingBindings()) {
            return true;
        }
        if (itemBinding4.hasPendingBindings()) {
            return true;
        }
        if (itemBinding5.hasPendingBindings()) {
            return true;
        }
        if (itemBinding6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItems(WarfarinScheduleViewState[] items) {
        this.items = items;
        // Setting bit 0 makes the next pass hand out the array's entries again, even when the same
        // array is passed.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WarfarinScheduleViewState[] items = this.items;
        long itemsDirtyFlags = dirtyFlags & 0x3L;
        WarfarinScheduleViewState itemsInt6;
        WarfarinScheduleViewState itemsInt5;
        WarfarinScheduleViewState itemsInt4;
        WarfarinScheduleViewState itemsInt1;
        WarfarinScheduleViewState itemsInt2;
        WarfarinScheduleViewState itemsInt3;
        WarfarinScheduleViewState itemsInt0;
        // getFromArray returns null for an index past the end. So an array of five items leaves
        // cells 5 and 6 bound to null, and a null array sets all seven to null.
        if (itemsDirtyFlags != 0L && items != null) {
            itemsInt6 = (WarfarinScheduleViewState) ViewDataBinding.getFromArray(items, 6);
            itemsInt5 = (WarfarinScheduleViewState) ViewDataBinding.getFromArray(items, 5);
            itemsInt4 = (WarfarinScheduleViewState) ViewDataBinding.getFromArray(items, 4);
            itemsInt1 = (WarfarinScheduleViewState) ViewDataBinding.getFromArray(items, 1);
            itemsInt2 = (WarfarinScheduleViewState) ViewDataBinding.getFromArray(items, 2);
            itemsInt3 = (WarfarinScheduleViewState) ViewDataBinding.getFromArray(items, 3);
            itemsInt0 = (WarfarinScheduleViewState) ViewDataBinding.getFromArray(items, 0);
        } else {
            itemsInt6 = null;
            itemsInt5 = null;
            itemsInt4 = null;
            itemsInt1 = null;
            itemsInt0 = null;
            itemsInt2 = null;
            itemsInt3 = null;
        }
        // Children receive items only when the array was set or everything was invalidated;
        // otherwise they keep their current items.
        if (itemsDirtyFlags != 0L) {
            this.itemBinding0.setItem(itemsInt0);
            this.itemBinding1.setItem(itemsInt1);
            this.itemBinding2.setItem(itemsInt2);
            this.itemBinding3.setItem(itemsInt3);
            this.itemBinding4.setItem(itemsInt4);
            this.itemBinding5.setItem(itemsInt5);
            this.itemBinding6.setItem(itemsInt6);
        }
        // Runs each child's pending pass now, including the ones queued by the setItem calls
        // above, so the row updates together.
        executeBindingsOn(itemBinding0);
        executeBindingsOn(itemBinding1);
        executeBindingsOn(itemBinding2);
        executeBindingsOn(itemBinding3);
        executeBindingsOn(itemBinding4);
        executeBindingsOn(itemBinding5);
        executeBindingsOn(itemBinding6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the items variable, which must be a WarfarinScheduleViewState array; any
        // other id returns false.
        if (BR.items == variableId) {
            setItems((WarfarinScheduleViewState[]) variable);
            return true;
        }
        return false;
    }
}
