/*
 * Binds one WarfarinScheduleViewState to a day cell: a date title, a short weekday name, a
 * FlatPillsLayout of pills and a pills-count note. The constructor finds the five views by tag and
 * keeps them in its own fields. setItem and invalidateAll mark dirty bits and request a rebind.
 * executeBindings then pushes the item onto the views and remembers the last pills in mLastPills
 * so it can skip an unchanged setPills call.
 */
package app.binding;

import com.medlinks.lantedex.BR;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.result.LocaleProvider;
import app.viewdata.PillsViewData;
import app.warfarin.schedule.WarfarinScheduleViewState;

import com.medlinks.lantedex.R;

import inrange.libraries.commonui.warfarin.FlatPillsLayout;

import java.util.Locale;
import java.util.Objects;

public final class ScheduleItemBinding extends ScheduleItemBindingBase {
    /**
     * Holds the pills bound in the previous pass, so the next pass can compare them with the new
     * ones.
     */
    public PillsViewData mLastPills;
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final TextView dayView;
    public final FlatPillsLayout pillsLayout;
    public final TextView notesView;

    public ScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Five slots and no id map: slot 0 is the root LinearLayout, and slots 1 to 4 are the
        // title, day, pills and notes views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.dayView = (TextView) bindings[2];
        this.dayView.setTag(null);
        this.pillsLayout = (FlatPillsLayout) bindings[3];
        this.pillsLayout.setTag(null);
        this.notesView = (TextView) bindings[4];
        this.notesView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WarfarinScheduleViewState item = this.item;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String date;
        String pillsCount;
        PillsViewData pills;
        org.threeten.bp.DayOfWeek weekDay;
        // A null item clears the texts, and its pills become null, which leaves the pills layout
        // untouched.
        if (itemDirtyFlags != 0L && item != null) {
            date = item.date;
            pillsCount = item.pillsCount;
            pills = item.pills;
            weekDay = item.weekDay;
        } else {
            date = null;
            pillsCount = null;
            pills = null;
            weekDay = null;
        }
        if (itemDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, date);
            TextView dayView = this.dayView;
            if (weekDay != null) {
                // Formats only the day-of-week field, in short text style, for the locale from
                // LocaleProvider; for example, MONDAY becomes "Mon" in an English locale.
                org.threeten.bp.format.TextStyle style = org.threeten.bp.format.TextStyle.SHORT;
                Locale locale = LocaleProvider.getLocale();
                org.threeten.bp.format.DateTimeFormatterBuilder formatterBuilder = new org.threeten.bp.format.DateTimeFormatterBuilder();
                formatterBuilder.appendText(org.threeten.bp.temporal.ChronoField.DAY_OF_WEEK, style);
                dayView.setText(formatterBuilder.toFormatter(locale).format(weekDay));
            } else {
                dayView.setText(null);
            }
            FlatPillsLayout pillsLayout = this.pillsLayout;
            // For example, binding an equal PillsViewData twice calls setPills only once. A null
            // value never calls it, so the last pills stay shown.
            PillsViewData lastPills = mLastPills;
            // Pills are only set again when they differ from the last bound ones
            if (pills != null && !Objects.equals(lastPills, pills)) {
                pillsLayout.setPills(pills);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesView, pillsCount);
        }
        if (itemDirtyFlags != 0L) {
            // Updated only after the views are bound, so the comparison above uses the previous
            // pass's value. A null item resets it to null, so the next non-null pills are always
            // set.
            mLastPills = pills;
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
            // Replaces any pending bits with the full-invalidation bit, which executeBindings
            // treats like a new item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; only setItem and invalidateAll cause a rebind.
        return false;
    }

    @Override
    public final void setItem(WarfarinScheduleViewState item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((WarfarinScheduleViewState) variable);
            return true;
        }
        return false;
    }
}
