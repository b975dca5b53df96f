/*
 * Binds one day's dose row of a schedule, taking weight text, pill count, pill images, date,
 * weekday and the enabled flags of the minus and plus buttons from a RegScheduleDayState in the
 * state field. setState or setVariable stores the state, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and pushes each value into
 * its view. The enabled flags of one pass are kept in fields so the icon helper receives them as
 * the previous values on the next pass.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.compat.summary.RegScheduleDayState;
import app.dialogs.AppUiUtils;
import app.result.LocaleProvider;
import app.viewdata.PillsViewData;

import org.threeten.bp.DayOfWeek;

import com.medlinks.lantedex.R;

import inrange.libraries.commonui.warfarin.VolPillsLayout;

import org.threeten.bp.temporal.ChronoField;

import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.TextStyle;

import java.util.Locale;

public final class DoseItemBindingImpl extends DoseItemBinding {

    /**
     * Enabled flags from the previous binding pass, passed to AppUiUtils.setAddRemoveIcon as the
     * old values; mOldEnabled becomes true after the first pass that binds state.
     */
    public boolean mOldCheckedA;
    public boolean mOldCheckedB;
    public boolean mOldEnabled;
    /**
     * Dirty bits: 1 means state changed and 2 is set by invalidateAll; executeBindings tests both
     * through the mask 3.
     */
    public long mDirtyFlags;
    public final TextView titleView;

    public DoseItemBindingImpl(DataBindingComponent component, View view) {
        // mapBindings gathers the eight tagged views of the layout into an array, indexed the way
        // the private constructor reads them.
        this(component, view, mapBindings(component, view, 8, null, null));
    }

    private DoseItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (ImageView) objects[3], (TextView) objects[6], (VolPillsLayout) objects[4],
                (ImageView) objects[5], (TextView) objects[2], (TextView) objects[1]);
        // All bits set so the row starts dirty; invalidateAll at the end of the constructor then
        // replaces this with bit 2 and schedules the rebind.
        mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        titleView = (TextView) objects[7];
        titleView.setTag(null);
        minusButton.setTag(null);
        countText.setTag(null);
        pillsLayout.setTag(null);
        plusButton.setTag(null);
        dayOfWeekText.setTag(null);
        dateText.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be found again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyLocalValue;
        // Snapshot and clear under the lock, so a setState arriving during the pass sets a fresh
        // bit and causes another rebind instead of being lost.
        synchronized (this) {
            mDirtyLocalValue = (mDirtyFlags);
            mDirtyFlags = 0L;
        }
        RegScheduleDayState mState = state;
        // Nonzero when bit 1 or 2 is set; after invalidateAll the flags are 2, and 2 & 3 = 2, so
        // every view is rebound.
        long mStateDirty = mDirtyLocalValue & 3L;
        boolean mEnabledB;
        PillsViewData mPills;
        boolean mEnabledA;
        String mDateText;
        DayOfWeek mDayOfWeek;
        String mCount;
        String mWeightText;
        // A null state while dirty takes the else branch, which clears the texts and pills and
        // disables both buttons.
        if (mStateDirty != 0L && mState != null) {
            mEnabledB = mState.isPlusEnabled;
            mPills = mState.pills;
            mEnabledA = mState.isMinusEnabled;
            mDateText = mState.date;
            mDayOfWeek = mState.weekDay;
            mCount = mState.pillsCount;
            mWeightText = mState.pillsWeight;
        } else {
            mPills = null;
            mDateText = null;
            mWeightText = null;
            mDayOfWeek = null;
            mCount = null;
            mEnabledB = false;
            mEnabledA = false;
        }
        if (mStateDirty != 0L) {
            TextViewBindingAdapter.setText(titleView, mWeightText);
            minusButton.setClickable(mEnabledA);
            // The minus icon always receives false as its old-enabled argument and false as the
            // last argument, while the plus icon receives mOldEnabled and true.
            AppUiUtils.setAddRemoveIcon(minusButton, mOldCheckedA, false, mEnabledA, false);
            TextViewBindingAdapter.setText(countText, mCount);
            AppUiUtils.setPillsWithSize(pillsLayout, mPills, null);
            plusButton.setClickable(mEnabledB);
            AppUiUtils.setAddRemoveIcon(plusButton, mOldCheckedB, mOldEnabled, mEnabledB, true);
            // With no weekday the day text is left as it was, unlike the other texts, which are
            // set to null.
            if (mDayOfWeek != null) {
                TextStyle mStyle = TextStyle.FULL;
                Locale mLocale = LocaleProvider.getLocale();
                DateTimeFormatterBuilder mLocalizedDate = new DateTimeFormatterBuilder();
                // Formats only the DAY_OF_WEEK field in full text style for the locale from
                // LocaleProvider, so a Monday in an English locale shows the full day name.
                mLocalizedDate.appendText(ChronoField.DAY_OF_WEEK, mStyle);
                dayOfWeekText.setText(mLocalizedDate.toFormatter(mLocale).format(mDayOfWeek));
            }
            TextViewBindingAdapter.setText(dateText, mDateText);
        }
        // Stores this pass's enabled flags so the next pass passes them as the previous values.
        if (mStateDirty != 0L) {
            mOldCheckedA = mEnabledA;
            mOldCheckedB = mEnabledB;
            mOldEnabled = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setState(RegScheduleDayState l) {
        state = l;
        synchronized (this) {
            // Bit 1 marks the state as changed; notifyPropertyChanged(3) then tells listeners on
            // this binding that property id 3 changed.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the state variable is handled; any other id returns false to tell the caller it was
        // not set.
        if (BR.state == variableId) {
            setState((RegScheduleDayState) variable);
            return true;
        }
        return false;
    }
}
