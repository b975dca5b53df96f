/*
 * Binds one history list row from a HistoryListData value. setViewState stores the value, marks it
 * dirty and asks for a rebind. executeBindings later fills the range, pills, date and symptoms
 * views, shows only those whose data is present, and adjusts constraints and margins so the row
 * closes up around missing pieces. dirtyFlags is shared between the two under the binding's lock:
 * bit 1 means the view state changed and bit 2 means a full rebind. executeBindings does work only
 * when either bit is set.
 */
package app.ui.history;

import com.medlinks.lantedex.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.span.CenteredImageSpan;
import app.article.SpannedTextUtils;
import app.dialogs.AppUiUtils;
import app.dialogs.AppUtils;
import app.viewdata.PillsViewData;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.medlinks.lantedex.R;

import history.HistoryListData;

import inrange.libraries.commonui.warfarin.VolPillsLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemBindingImpl extends ItemDetailsBinding {
    /**
     * Views found by id rather than by binding tag, with their index in the array mapBindings
     * returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with bit 2.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.iconNext, 6);
        sViewsWithIds.put(R.id.inrVal, 7);
    }

    public HistoryItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots: index 0 is the root LinearLayout, 1 to 5 are the tagged views, and 6 and 7
        // come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The id-mapped inrVal view in slot 7 is passed as the FlexboxLayout tagsLayout.
        super(bindingComponent, view, (TextView) views[1], (TextView) views[3], (FlexboxLayout) views[7], (VolPillsLayout) views[2], (TextView) views[4], (TextView) views[5]);
        this.dirtyFlags = -1;
        // Binding tags are cleared once the views are mapped; the root then carries this binding
        // under R.id.dataBinding.
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.pillsLayout.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Forces a first full bind even if setViewState is never called. In that case every field
        // reads as null and each view is passed false for visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which also drops a pending view-state bit; bit 2 alone
            // still passes the mask of 3 in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so a setViewState arriving during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HistoryListData historyListData = this.viewState;
        long j2 = j & 3L;
        String pillsDescription;
        PillsViewData pillsViewData;
        String targetRange;
        String symptoms;
        String date;
        Boolean pillsDifferenceMore;
        boolean pillsNull;
        boolean dateNull;
        int valueAnchorId;
        float dateMargin;
        int valueConstraintId;
        float valueMargin;
        boolean hasPillsDescription;
        boolean hasPills;
        boolean hasSymptoms;
        boolean hasDate;
        if (j2 != 0L) {
            if (historyListData != null) {
                pillsDescription = historyListData.pillsDescription;
                pillsViewData = historyListData.pills;
                targetRange = historyListData.targetRange;
                symptoms = historyListData.symptoms;
                date = historyListData.date;
                pillsDifferenceMore = historyListData.pillsDifferenceMore;
            } else {
                pillsDifferenceMore = null;
                pillsDescription = null;
                pillsViewData = null;
                targetRange = null;
                symptoms = null;
                date = null;
            }
            hasPillsDescription = pillsDescription != null;
            pillsNull = pillsViewData == null;
            hasPills = pillsViewData != null;
            hasSymptoms = symptoms != null;
            hasDate = date != null;
            dateNull = date == null;
            if (j2 != 0L) {
                if (pillsNull) {
                    j = j | 0x80L | 8192L;
                } else {
                    j = j | 0x40L | 4096L;
                }
            }
            if ((j & 3L) != 0L) {
                if (hasPills) {
                    j = j | 0x20L | 512L;
                } else {
                    j = j | 0x10L | 256L;
                }
            }
            if ((j & 3L) != 0L) {
                j |= dateNull ? 2048L : 1024L;
            }
            // With no pills, valueText's baseline is tied to the date view. The value -1 means no
            // anchor, which the code below turns into just clearing the old constraint.
            valueAnchorId = pillsNull ? R.id.dateVal : -1;
            Resources resources = this.dateText.getResources();
            // Date margin is small_offset when there are no pills above it and very_small_offset
            // otherwise.
            dateMargin = pillsNull ? resources.getDimension(R.dimen.small_offset)
                    : resources.getDimension(R.dimen.very_small_offset);
            // Only with pills is valueText constrained to the pills view, with a very_small_offset
            // margin; otherwise id -1 and margin 0 go to setConstraintTo.
            valueConstraintId = hasPills ? R.id.pills : -1;
            valueMargin = hasPills ? this.valueText.getResources().getDimension(R.dimen.very_small_offset) : 0.0f;
        } else {
            pillsDifferenceMore = null;
            pillsDescription = null;
            pillsViewData = null;
            valueMargin = 0.0f;
            dateMargin = 0.0f;
            targetRange = null;
            symptoms = null;
            date = null;
            valueAnchorId = 0;
            pillsNull = false;
            dateNull = false;
            valueConstraintId = 0;
            hasPillsDescription = false;
            hasPills = false;
            hasSymptoms = false;
            hasDate = false;
        }
        long j3 = j & 3L;
        float symptomsMargin;
        if (j3 != 0L) {
            // from here on pillsNull is set only when both pills and date are missing
            if (!dateNull) {
                pillsNull = false;
            }
            if (j3 != 0L) {
                j |= pillsNull ? 8L : 4L;
            }
            // Examples: no pills and no date gives small_offset. Pills missing but a date present
            // resets pillsNull above, giving very_small_offset.
            symptomsMargin = pillsNull ? this.subtitleText.getResources().getDimension(R.dimen.small_offset)
                    : this.subtitleText.getResources().getDimension(R.dimen.very_small_offset);
        } else {
            symptomsMargin = 0.0f;
        }
        if ((j & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, targetRange);
            TextViewBindingAdapter.setText(this.valueText, pillsDescription);
            View anchoredView = this.valueText;
            Integer anchorId = valueAnchorId;
            Intrinsics.checkNotNullParameter(anchoredView, "<this>");
            ViewParent parent = anchoredView.getParent();
            ConstraintLayout constraintLayout = parent instanceof ConstraintLayout ? (ConstraintLayout) parent : null;
            if (constraintLayout != null) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                // Constant 5 is ConstraintSet.BASELINE. The baseline link is removed first and
                // re-added only for a real anchor, so no stale link remains when pills reappear.
                constraintSet.clear(anchoredView.getId(), 5);
                if (anchorId != null) {
                    Number validAnchorId;
                    if (anchorId.intValue() != -1) {
                        validAnchorId = anchorId;
                    } else {
                        validAnchorId = null;
                    }
                    if (validAnchorId != null) {
                        validAnchorId.intValue();
                        constraintSet.connect(anchoredView.getId(), 5, anchorId, 5);
                    }
                }
                // Applying the cloned set rewrites the parent's constraints; when valueText's
                // parent is not a ConstraintLayout this whole step is skipped.
                constraintSet.applyTo(constraintLayout);
            }
            TextView textView = this.valueText;
            Intrinsics.checkNotNullParameter(textView, "<this>");
            // The arrow is appended after the text set just above, so the pills description must
            // be bound first. With no difference flag the text stays plain.
            if (pillsDifferenceMore != null) {
                int arrowRes = pillsDifferenceMore.booleanValue() ? R.drawable.ic_arrow_up_red_16 : R.drawable.ic_arrow_down_red_16;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(textView.getText());
                Object[] objArr = new Object[2];
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                objArr[0] = new CenteredImageSpan(context, arrowRes);
                Context context2 = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                int dangerColor = AppUiUtils.resolveColor(R.attr.dangerColor, context2, null);
                objArr[1] = new ForegroundColorSpan(dangerColor);
                int length = spannableStringBuilder.length();
                // A single placeholder character carries both the centered arrow image and the
                // danger color. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, and each span covers exactly
                // that one character, from length to length + 1.
                spannableStringBuilder.append('t');
                for (int i5 = 0; i5 < 2; spannableStringBuilder.setSpan(objArr[i5], length, spannableStringBuilder.length(), 17), i5++) {
                }
                SpannedTextUtils.setSpannedText(spannableStringBuilder, textView);
            }
            // Visibility follows presence: each view is shown only when its field is non-null.
            AppUiUtils.setVisible(this.valueText, hasPillsDescription);
            AppUtils.setConstraintTo(this.valueText, null, valueConstraintId, valueMargin);
            AppUiUtils.setVisible(this.pillsLayout, hasPills);
            VolPillsLayout volPillsLayout = this.pillsLayout;
            // Pills are set even when null, with very_big_offset passed as the dimension argument.
            AppUiUtils.setPills(volPillsLayout, pillsViewData, volPillsLayout.getResources().getDimension(R.dimen.very_big_offset));
            TextViewBindingAdapter.setText(this.dateText, date);
            AppUiUtils.setVisible(this.dateText, hasDate);
            AppUtils.setMargin(this.dateText, dateMargin);
            TextViewBindingAdapter.setText(this.subtitleText, symptoms);
            AppUiUtils.setVisible(this.subtitleText, hasSymptoms);
            AppUtils.setMargin(this.subtitleText, symptomsMargin);
        }
    }

    @Override
    public final void setViewState(HistoryListData item) {
        this.viewState = item;
        synchronized (this) {
            // Bit 1 marks a view-state change; it ORs so that a pending full invalidation is kept.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewState variable is accepted; any other id returns false, so the caller knows
        // it was not handled.
        if (BR.viewState == variableId) {
            setViewState((HistoryListData) variable);
            return true;
        }
        return false;
    }
}
