/*
 * Binds one WarfarinViewState to a dose row: title, count and subtitle texts, a pill graphic, two
 * add/remove icons shown while editing, a change/cancel button, a main button and a taken-status
 * button. setItem stores the item and sets value 1 in pendingFlags, and invalidateAll sets value
 * 2. executeBindings later takes and clears those bits under the lock, then rewrites every view
 * when either bit is set. The status button's text, icon, colors and clickability come from the
 * nullable isTaken, and null counts as an unanswered dose.
 */
package app.binding;

import com.medlinks.lantedex.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialogs.AppUiUtils;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.viewdata.PillsViewData;
import app.warfarin.state.WarfarinViewState;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.ktx.R;

import inrange.libraries.commonui.warfarin.VolPillsLayout;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;


public final class PillStatusBinding extends VolumeBindingBase  {

    /**
     * Maps the layout id title to slot 10 of the 11-slot array that mapBindings fills. Slot 0 is
     * the root ConstraintLayout, and slots 1 to 9 are the views handed to the base constructor.
     */
    public static final SparseIntArray TITLE_TAG_MAP;
    static {
        TITLE_TAG_MAP = new SparseIntArray();
        TITLE_TAG_MAP.put(R.id.title, 10);
    }
    
    /**
     * Bit set of pending work: value 1 means the item changed and value 2 means a full refresh. It
     * starts with every bit set, but the constructor's invalidateAll call replaces that with 2.
     */
    public long pendingFlags = -1L;
    
    // Values last passed to the enabled-state adapters of the two icons
    public boolean taken;
    public boolean pillsDifferenceMore;
    public boolean dirty;
    
    /**
     * Lets mapBindings locate the 11 tagged views under root, then hands the resulting array to
     * the private constructor.
     */
    public PillStatusBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, TITLE_TAG_MAP));
    }
    
    private PillStatusBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast relies on its slot holding the view type the layout declares there. A mismatch
        // fails here with ClassCastException.
        super(bindingComponent, root, (MaterialButton) bindings[8], (ImageView) bindings[3], (ImageView) bindings[5], (MaterialButton) bindings[9], (MaterialButton) bindings[2], (TextView) bindings[6], (VolPillsLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[7]);

        // Clears the view tags that mapBindings read to find each view.
        this.primaryButton.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.decrementButton.setTag(null);
        this.incrementButton.setTag(null);
        this.valueLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.volumePills.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        
        // Tags root with this binding so it can be looked up again from the view. invalidateAll
        // then schedules the first full pass.
        root.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a setItem or invalidateAll that runs after the
        // snapshot sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final WarfarinViewState item = this.item;
        // Nonzero when the item changed or a full refresh was asked for. With neither, every local
        // falls back to null or false and no view is touched.
        long itemFlags = flags & 3L;
        String title;
        String countText;
        boolean isEditing;
        Boolean isTaken;
        boolean endIconEnabled;
        boolean startIconEnabled;
        PillsViewData pills;
        String changeText;
        boolean notEditing;
        boolean takenUnknown;
        String subtitle;
        if (itemFlags != 0L) {
            // A null item binds like an item with nothing set: empty texts, both icons disabled,
            // not editing, and an unknown taken status.
            if (item != null) {
                title = item.time;
                countText = item.pillsCount;
                subtitle = item.pillsWeight;
                isEditing = item.isChangeMode;
                isTaken = item.isTaken;
                endIconEnabled = item.isPlusEnable;
                startIconEnabled = item.isMinusEnable;
                pills = item.pills;
            }
            else {
                pills = null;
                title = null;
                countText = null;
                startIconEnabled = false;
                isTaken = null;
                endIconEnabled = false;
                isEditing = false;
                subtitle = null;
            }
            if (itemFlags != 0L) {
                long editFlags;
                long textFlags;
                if (isEditing) {
                    editFlags = flags | 0x80L;
                    textFlags = 512L;
                }
                else {
                    editFlags = flags | 0x40L;
                    textFlags = 256L;
                }
                flags = editFlags | textFlags;
            }
            // The same button reads to_cancel while editing and to_change otherwise.
            if (isEditing) {
                changeText = this.incrementButton.getResources().getString(com.medlinks.lantedex.R.string.to_cancel);
            }
            else {
                changeText = this.incrementButton.getResources().getString(com.medlinks.lantedex.R.string.to_change);
            }
            notEditing = !isEditing;
            // A null isTaken is the unanswered state, which also covers a null item.
            takenUnknown = isTaken == null;
            // 4 with 0x1000 marks a known status, and 8 with 0x2000 an unknown one. Below, 4 and
            // 0x1000 decide whether the icon and notTaken are taken from isTaken.
            if ((flags & 3L) != 0L) {
                if (takenUnknown) {
                    flags = flags | 8L | 0x2000L;
                }
                else {
                    flags = flags | 4L | 0x1000L;
                }
            }
        }
        else {
            pills = null;
            changeText = null;
            notEditing = false;
            title = null;
            countText = null;
            startIconEnabled = false;
            takenUnknown = false;
            isTaken = null;
            endIconEnabled = false;
            isEditing = false;
            subtitle = null;
        }
        // The main button shows while editing or when the status is unknown. Example: not editing
        // with isTaken TRUE gives false, while not editing with isTaken null gives true.
        boolean primaryVisible = (flags & 3L) != 0L ? isEditing ? true : takenUnknown : false;
        boolean notTaken;
        Drawable drawable;
        // Runs only for a known status. safeUnbox turns isTaken into a plain boolean, which picks
        // the check icon for TRUE and the escape icon for FALSE, and notTaken becomes its
        // negation.
        if ((flags & 0x1004L) != 0L) {
            boolean takenValue = ViewDataBinding.safeUnbox(isTaken);
            if ((flags & 0x1000L) != 0L) {
                flags |= takenValue ? 32L : 16L;
            }
            drawable = (flags & 0x1000L) != 0L
                    ? AppCompatResources.getDrawable(this.decrementButton.getContext(),
                    takenValue ? com.medlinks.lantedex.R.drawable.ic_check_gray_24
                    : com.medlinks.lantedex.R.drawable.ic_escape_gray_24) : null;
            if ((flags & 4L) != 0L) {
                notTaken = !takenValue;
            }
            else {
                notTaken = false;
            }
        }
        else {
            drawable = null;
            notTaken = false;
        }
        long statusFlags = flags & 3L;
        String statusText;
        // An unknown status overrides the block above: the button reads not_taken_mal with no
        // icon. Example: FALSE gives not_taken_mal with the escape icon, and TRUE gives taken_mal
        // with the check icon.
        if (statusFlags != 0L) {
            if (takenUnknown) {
                notTaken = true;
            }
            if (takenUnknown) {
                drawable = null;
            }
            if (statusFlags != 0L) {
                flags |= notTaken ? 2048L : 1024L;
            }
            if (notTaken) {
                statusText = this.decrementButton.getResources().getString(com.medlinks.lantedex.R.string.not_taken_mal);
            }
            else {
                statusText = this.decrementButton.getResources().getString(com.medlinks.lantedex.R.string.taken_mal);
            }
        }
        else {
            statusText = null;
            drawable = null;
        }
        long applyFlags = flags & 3L;
        if (applyFlags != 0L) {
            AppUiUtils.setVisible(this.primaryButton, primaryVisible);
            AppUiUtils.setVisible(this.startIcon, isEditing);
            // Each icon adapter gets the field value stored by the previous pass beside the new
            // enabled value. The end icon's dirty argument is false only on the first pass, and
            // the start icon always passes false there.
            AppUiUtils.setAddRemoveImage(this.startIcon, this.taken, false, startIconEnabled, false);
            this.endIcon.setClickable(endIconEnabled);
            AppUiUtils.setVisible(this.endIcon, isEditing);
            AppUiUtils.setAddRemoveImage(this.endIcon, this.pillsDifferenceMore, this.dirty, endIconEnabled, true);
            // The status button is clickable only while the status is unknown, and it is shown
            // only outside edit mode.
            this.decrementButton.setClickable(takenUnknown);
            TextViewBindingAdapter.setText(this.decrementButton, statusText);
            this.decrementButton.setIcon(drawable);
            AppUiUtils.setVisible(this.decrementButton, notEditing);
            final MaterialButton decrementButton = this.decrementButton;
            final TypedValue typedValue = new TypedValue();
            Context tintContext;
            int tintColorRes;
            // Colors follow the three states. Null gives colorPrimary text on a
            // primaryFlatButtonColor tint, TRUE gives calmColor text and icon on calm_color_20,
            // and FALSE gives textColorSecondary text and icon on colorBackground. The null case
            // sets no icon tint, since its drawable is null.
            if (isTaken == null) {
                final Context context = decrementButton.getContext();
                decrementButton.setTextColor(AppUiUtils.resolveAttrData(com.medlinks.lantedex.R.attr.colorPrimary, context, typedValue));
                tintContext = decrementButton.getContext();
                final Context context2 = decrementButton.getContext();
                tintColorRes = AppUiUtils.resolveAttrResourceId(com.medlinks.lantedex.R.attr.primaryFlatButtonColor, context2, typedValue);
            }
            else if (Intrinsics.areEqual(isTaken, Boolean.TRUE)) {
                final Context context3 = decrementButton.getContext();
                decrementButton.setTextColor(AppUiUtils.resolveAttrData(com.medlinks.lantedex.R.attr.calmColor, context3, typedValue));
                // typedValue is the object just passed to resolveAttrData, and its resourceId is
                // read here for the icon tint.
                decrementButton.setIconTint(AppCompatResources.getColorStateList(decrementButton.getContext(), typedValue.resourceId));
                tintContext = decrementButton.getContext();
                tintColorRes = com.medlinks.lantedex.R.color.calm_color_20;
            }
            else {
                final Context context4 = decrementButton.getContext();
                decrementButton.setTextColor(AppUiUtils.resolveAttrData(android.R.attr.textColorSecondary, context4, typedValue));
                decrementButton.setIconTint(AppCompatResources.getColorStateList(decrementButton.getContext(), typedValue.resourceId));
                tintContext = decrementButton.getContext();
                final Context context5 = decrementButton.getContext();
                tintColorRes = AppUiUtils.resolveAttrResourceId(android.R.attr.colorBackground, context5, typedValue);
            }
            decrementButton.setBackgroundTintList(AppCompatResources.getColorStateList(tintContext, tintColorRes));
            TextViewBindingAdapter.setText(this.incrementButton, changeText);
            TextViewBindingAdapter.setText(this.valueLabel, countText);
            AppUiUtils.setPills(this.volumePills, pills, null);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if (applyFlags != 0L) {
            // Records this pass's enabled values for the next pass's adapters. dirty stays true
            // from here on.
            this.taken = startIconEnabled;
            this.pillsDifferenceMore = endIconEnabled;
            this.dirty = true;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including before the first pass.
            return this.pendingFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 alone forces every view to be rewritten, because executeBindings only tests
            // the low two bits.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are watched, so a field change never schedules a rebind.
        return false;
    }
    
    @Override
    public final void setItem(@Nullable final WarfarinViewState item) {
        // The item is stored before the bit is raised, so the pass the bit triggers reads the new
        // value. Observers of property id 1 are then notified.
        this.item = item;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is handled, and other ids return false so the caller knows the variable was
        // not consumed. A value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((WarfarinViewState) variable);
            return true;
        }
        return false;
    }
}
