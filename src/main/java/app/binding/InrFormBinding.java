/*
 * Shows one DateViewData in a section layout: the INR date's day and month, a delay text, a
 * suggested date and text, and a footer whose visibility follows the pills status. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * those bits, then derives texts, visibility flags and colours from the item's four parts and
 * picks the view the divider sits below. The bits 0x4 to 0x20 exist only in the local copy of the
 * flags and steer that anchor choice.
 */
package app.binding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bluetooth2.ConnectionUtils;
import app.dialogs.AppUiUtils;
import app.dialogs.AppUtils;
import app.status.PillsStatus;
import app.viewdata.DateViewData;
import app.viewdata.InrDate;
import app.viewdata.InrDelay;
import app.viewdata.InrSuggest;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.ktx.R;

public final class InrFormBinding extends SectionItemBinding {

    /**
     * Maps five view ids to slots 9 to 13; slot 13 becomes the button handed to the parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 marks a new item and bit 1 a full invalidation. The constructor's invalidateAll
     * replaces the all-ones start value with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(com.medlinks.lantedex.R.id.title_next, 10);
        sViewsWithIds.put(com.medlinks.lantedex.R.id.inr_fwr, 11);
        sViewsWithIds.put(com.medlinks.lantedex.R.id.title_suggest, 12);
        sViewsWithIds.put(com.medlinks.lantedex.R.id.btn_inr, 13);
    }

    public InrFormBinding(DataBindingComponent bindingComponent, View root) {
        // Fills 14 slots: slot 0 is the root ConstraintLayout, and slots 1 to 8 are tagged views
        // handed to the parent in the order it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private InrFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[13], (View) bindings[8], (Group) bindings[5],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[7], (TextView) bindings[1]);
        // Clearing these tags removes the lookup markers, and the binding is then stored on the
        // root under dataBinding.
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentGroup.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.leftLabel.setTag(null);
        this.centerLabel.setTag(null);
        this.rightLabel.setTag(null);
        this.footerLabel.setTag(null);
        root.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DateViewData itemModel = item;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        PillsStatus pillsStatus;
        String dateDay;
        String dateText;
        boolean dateMissing;
        boolean suggestMissing;
        String delayText;
        String suggestDate;
        String suggestText;
        boolean dateVisible;
        boolean pillsStatusVisible;
        boolean suggestVisible;
        boolean delayTextVisible;
        boolean hasDelay;
        // Values are derived only when bit 0 or bit 1 is dirty. Otherwise everything defaults to
        // null or false and nothing is bound below.
        if (itemDirtyFlags != 0L) {
            InrDate date;
            InrDelay delay;
            InrSuggest suggest;
            // A null item behaves like an item whose date, delay, pills status and suggestion are
            // all null.
            if (itemModel != null) {
                date = itemModel.inrDate;
                delay = itemModel.inrDelay;
                pillsStatus = itemModel.pillsStatus;
                suggest = itemModel.inrSuggest;
            } else {
                suggest = null;
                date = null;
                delay = null;
                pillsStatus = null;
            }
            if (date != null) {
                dateDay = date.day;
                dateText = date.month;
            } else {
                dateText = null;
                dateDay = null;
            }
            // The paired flags, such as dateVisible and dateMissing, are kept separately because
            // different views below use opposite senses of the same test.
            dateVisible = date != null;
            dateMissing = date == null;
            hasDelay = delay != null;
            pillsStatusVisible = pillsStatus != null;
            suggestMissing = suggest == null;
            suggestVisible = suggest != null;
            // Records in the local flags whether the suggestion is absent (0x20) or present
            // (0x10). Only 0x20 is read again, to choose the divider anchor.
            if (suggestMissing) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (delay != null) {
                delayText = delay.delay;
            } else {
                delayText = null;
            }
            // suggest.date feeds titleLabel and suggest.suggestDate feeds rightLabel.
            if (suggest != null) {
                suggestDate = suggest.date;
                suggestText = suggest.suggestDate;
            } else {
                suggestText = null;
                suggestDate = null;
            }
            // The left label shows only when a delay exists and its text is non-null.
            delayTextVisible = delayText != null;
        } else {
            suggestText = null;
            dateMissing = false;
            delayText = null;
            pillsStatus = null;
            dateText = null;
            dateDay = null;
            suggestDate = null;
            suggestMissing = false;
            dateVisible = false;
            hasDelay = false;
            pillsStatusVisible = false;
            suggestVisible = false;
            delayTextVisible = false;
        }
        long noSuggestFlags = 0x20L & dirtyFlags;
        int noSuggestTopId;
        // With no suggestion, the divider is anchored to value_day when the pills status is null
        // and to value_today otherwise; 0x8 or 0x4 is also marked in the local flags.
        if (noSuggestFlags != 0L) {
            boolean pillsStatusMissing = pillsStatus == null;
            dirtyFlags |= pillsStatusMissing ? 0x8L : 0x4L;
            noSuggestTopId = pillsStatusMissing ? com.medlinks.lantedex.R.id.value_day
                    : com.medlinks.lantedex.R.id.value_today;
        } else {
            noSuggestTopId = 0;
        }
        // Worked example: a null suggestion with a pills status set gives bit 0x20 and then
        // value_today. Any suggestion gives value_date, whatever the pills status. With no dirty
        // bit, topId stays 0 and nothing is bound.
        long bindFlags = dirtyFlags & 0x3L;
        // The divider is anchored below the last section that is shown
        int topId = bindFlags != 0L ? suggestMissing ? noSuggestTopId : com.medlinks.lantedex.R.id.value_date : 0;
        if (bindFlags != 0L) {
            // Constrains the divider's top edge to topId, using small_offset as the margin.
            AppUtils.constrainTop(this.divider, null, topId,
                    this.divider.getResources().getDimension(com.medlinks.lantedex.R.dimen.small_offset));
            // The content group is shown only when a suggestion exists.
            AppUiUtils.setVisibleIf(this.contentGroup, suggestVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, suggestDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, dateText);
            // hasDelay switches the subtitle and the centre label between the danger and primary
            // colours. A missing date hides the subtitle through setInvisibleIf, while the other
            // labels use setVisibleIf.
            ConnectionUtils.setDangerOrPrimaryColor(this.subtitleLabel, hasDelay);
            AppUiUtils.setInvisibleIf(this.subtitleLabel, dateMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftLabel, delayText);
            AppUiUtils.setVisibleIf(this.leftLabel, delayTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerLabel, dateDay);
            ConnectionUtils.setDangerOrPrimaryColor(this.centerLabel, hasDelay);
            AppUiUtils.setVisibleIf(this.centerLabel, dateVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightLabel, suggestText);
            // The footer gets no text here; only its visibility follows the pills status.
            AppUiUtils.setVisibleIf(this.footerLabel, pillsStatusVisible);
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
     * No observable fields are tracked, so changes inside the item need a new setItem call to
     * show.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(DateViewData item) {
        this.item = item;
        // Adds bit 0 to any pending bits; for example, 2 becomes 3, and 3 & 0x3 is still nonzero,
        // so one pass covers both.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the item variable; any other id returns false, and a value that is not a
        // DateViewData fails the cast.
        if (BR.item == variableId) {
            setItem((DateViewData) variable);
            return true;
        }
        return false;
    }
}
