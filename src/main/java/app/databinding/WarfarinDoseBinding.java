/*
 * Binds one ScheduleInfoDayState to a day row of the warfarin dose view: pill count, weight, date,
 * localized weekday, the pills layout and the minus and plus images. The state is a plain object
 * that is not observed, so the views change only when setViewModel is called again or the binding
 * is invalidated. viewSm uses bit 1 for a new state and bit 2 for a full invalidation.
 * executeBindings takes and clears the mask, writes every view, then stores the enable flags in
 * the old* fields for the next pass.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialogs.AppUiUtils;
import app.result.LocaleProvider;
import app.schedule3.ScheduleInfoDayState;
import app.viewdata.PillsViewData;
import com.medlinks.lantedex.R;
import inrange.libraries.commonui.warfarin.VolPillsLayout;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.TextStyle;

import java.util.Locale;

public final class WarfarinDoseBinding extends VolumePillsBinding {
    // Values handed to the icon adapter on the previous binding pass
    public boolean oldIsMinusEnable;
    public boolean oldIsPlusEnable;
    /**
     * Starts false and becomes true after the first bind, so only the first setAddRemoveIcon call
     * for secondImage receives false here.
     */
    public boolean oldIsPlusIcon;
    /**
     * Pending-change bit mask, changed only inside synchronized blocks; 0 means the views are
     * current.
     */
    public long viewSm;
    /**
     * Held in this subclass rather than the superclass; it is the eighth tagged view, bindings[7].
     */
    public final TextView dateText;

    public WarfarinDoseBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover the root and seven tagged views; the id map is null because the layout has
        // no views that only have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private WarfarinDoseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[6], (VolPillsLayout) bindings[4],
                (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        // Only a placeholder, because invalidateAll below sets it to 2.
        this.viewSm = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateText = (TextView) bindings[7];
        this.dateText.setTag(null);
        this.firstImage.setTag(null);
        this.titleText.setTag(null);
        this.pillsLayout.setTag(null);
        this.secondImage.setTag(null);
        this.firstDetailText.setTag(null);
        this.secondDetailText.setTag(null);
        // Lets a later binding lookup on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.viewSm != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full invalidation; together with bit 1 it forms the & 3 test in
            // executeBindings.
            this.viewSm = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override // app.databinding.VolumePillsBinding
    public final void setViewModel(ScheduleInfoDayState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the new state; the rebind request then runs executeBindings with it.
            this.viewSm |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        PillsViewData pillsviewdata;
        String scheduleinfodaystateDate;
        String scheduleinfodaystatePillsWeight;
        DayOfWeek scheduleinfodaystateWeekDay;
        boolean scheduleinfodaystateIsPlusEnable;
        boolean scheduleinfodaystateIsMinusEnable;
        String scheduleinfodaystatePillsCount;
        int firstImageViewVISIBLE;
        synchronized (this) {
            dirtyFlags = this.viewSm;
            this.viewSm = 0;
        }
        ScheduleInfoDayState viewModel = this.mViewModel;
        // Either bit re-reads the state; for example invalidateAll alone leaves 2, and 2 & 3 = 2.
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            boolean scheduleinfodaystateIsEdit;
            // A null model leaves the texts null, both flags false and the images hidden.
            if (viewModel != null) {
                scheduleinfodaystateIsPlusEnable = viewModel.isPlusEnable;
                pillsviewdata = viewModel.pills;
                scheduleinfodaystateIsMinusEnable = viewModel.isMinusEnable;
                scheduleinfodaystateDate = viewModel.date;
                scheduleinfodaystatePillsCount = viewModel.pillsCount;
                scheduleinfodaystatePillsWeight = viewModel.pillsWeight;
                scheduleinfodaystateIsEdit = viewModel.isEdit;
                scheduleinfodaystateWeekDay = viewModel.weekDay;
            } else {
                scheduleinfodaystateWeekDay = null;
                scheduleinfodaystateIsPlusEnable = false;
                pillsviewdata = null;
                scheduleinfodaystateIsEdit = false;
                scheduleinfodaystatePillsWeight = null;
                scheduleinfodaystateIsMinusEnable = false;
                scheduleinfodaystateDate = null;
                scheduleinfodaystatePillsCount = null;
            }
            if (dirtyFlags2 != 0) {
                if (scheduleinfodaystateIsEdit) {
                    dirtyFlags = dirtyFlags | 8;
                } else {
                    dirtyFlags = dirtyFlags | 4;
                }
            }
            // isEdit true shows both images and false hides both, because secondImage reuses this
            // same value.
            if (scheduleinfodaystateIsEdit) {
                firstImageViewVISIBLE = View.VISIBLE;
            } else {
                firstImageViewVISIBLE = View.GONE;
            }
        } else {
            scheduleinfodaystateWeekDay = null;
            scheduleinfodaystateIsPlusEnable = false;
            pillsviewdata = null;
            firstImageViewVISIBLE = 0;
            scheduleinfodaystatePillsWeight = null;
            scheduleinfodaystateIsMinusEnable = false;
            scheduleinfodaystateDate = null;
            scheduleinfodaystatePillsCount = null;
        }
        long dirtyFlags3 = dirtyFlags & 3;
        if (dirtyFlags3 != 0) {
            TextViewBindingAdapter.setText(this.dateText, scheduleinfodaystatePillsWeight);
            // Clickability follows the enable flags separately from visibility, so a visible image
            // can still be inert.
            this.firstImage.setClickable(scheduleinfodaystateIsMinusEnable);
            this.firstImage.setVisibility(firstImageViewVISIBLE);
            // The previous pass's value goes next to the new one; for firstImage both icon
            // arguments are fixed at false.
            AppUiUtils.setAddRemoveIcon(this.firstImage, this.oldIsMinusEnable, false, scheduleinfodaystateIsMinusEnable, false);
            TextViewBindingAdapter.setText(this.titleText, scheduleinfodaystatePillsCount);
            AppUiUtils.setPillsWithSize(this.pillsLayout, pillsviewdata, null);
            this.secondImage.setClickable(scheduleinfodaystateIsPlusEnable);
            this.secondImage.setVisibility(firstImageViewVISIBLE);
            AppUiUtils.setAddRemoveIcon(this.secondImage, this.oldIsPlusEnable, this.oldIsPlusIcon, scheduleinfodaystateIsPlusEnable, true);
            TextView textView = this.firstDetailText;
            // Kotlin's checkNotNullParameter throws if the view is null.
            Intrinsics.checkNotNullParameter(textView, "<this>");
            // With no weekday the text view keeps whatever it showed before rather than being
            // cleared.
            if (scheduleinfodaystateWeekDay != null) {
                Locale locale = LocaleProvider.getLocale();
                DateTimeFormatterBuilder formatterBuilder = new DateTimeFormatterBuilder();
                TextStyle textStyle = TextStyle.FULL;
                formatterBuilder.appendText(ChronoField.DAY_OF_WEEK, textStyle);
                // The FULL style gives the whole day name in the provider's locale; for example
                // DayOfWeek.MONDAY formats as "Monday" for English.
                textView.setText(formatterBuilder.toFormatter(locale).format(scheduleinfodaystateWeekDay));
            }
            TextViewBindingAdapter.setText(this.secondDetailText, scheduleinfodaystateDate);
        }
        // Saved only after every view is written, so the setAddRemoveIcon calls above always
        // compare against the previous pass, not this one.
        if (dirtyFlags3 != 0) {
            this.oldIsMinusEnable = scheduleinfodaystateIsMinusEnable;
            this.oldIsPlusEnable = scheduleinfodaystateIsPlusEnable;
            this.oldIsPlusIcon = true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled; false tells the caller the variable is unknown to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((ScheduleInfoDayState) variable);
            return true;
        }
        return false;
    }
}
