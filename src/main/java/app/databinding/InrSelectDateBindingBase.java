/*
 * Abstract data-binding holder for a date-selection screen with a calendar, month navigation
 * buttons, a save button, a close button and two texts. A subclass supplies setViewModel for the
 * InrSelectDateViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kizitonwose.calendarview.CalendarView;
import com.valvaro.inrange.presentation.features.inr.select_date.InrSelectDateViewModel;

public abstract class InrSelectDateBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final MaterialButton closeButton;
    public final CalendarView calendarView;
    public final MaterialButton monthNextButton;
    public final MaterialButton monthPrevButton;
    public final TextView selectedDateText;
    public final MaterialButton saveButton;
    public InrSelectDateViewModel mViewModel;
    public final TextView monthTitle;
    public InrSelectDateBindingBase(Object obj, View view, MaterialButton monthPrevButton, MaterialButton monthNextButton, MaterialButton saveButton, CalendarView calendarView, MaterialButton cancelButton, TextView monthTitle, TextView selectedDateText) {
        // Reserves one observed field slot for the subclass to register a live data source in.
        super(obj, view, 1);
        this.monthPrevButton = monthPrevButton;
        this.monthNextButton = monthNextButton;
        this.saveButton = saveButton;
        this.calendarView = calendarView;
        // The constructor's cancelButton parameter is exposed as closeButton.
        this.closeButton = cancelButton;
        this.monthTitle = monthTitle;
        this.selectedDateText = selectedDateText;
    }

    public abstract void setViewModel(InrSelectDateViewModel inrSelectDateViewModel);
}
