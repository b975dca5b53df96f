/*
 * Bottom date picker that caps the choice at the day before the current date and seeds its start
 * position from an optional "date" argument. The injected dtUtils supplies both the current date
 * and the zone offset used to turn the cap into epoch milliseconds. createBinding checks that the
 * save button and picker exist, and onViewCreated applies the cap, seeds the picker and wires the
 * save button. The save button converts the picker's zero-based month back to a calendar month
 * before reporting.
 */
package inrange.libraries.commonui.pickers;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import bindings.DialogDatePickerBinding;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import app.result.DateInfo;

import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import app.ui.tint.ViewTints;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

import ui.pickers.HiltDatePickerDialog;


import org.threeten.bp.LocalDateTime;

import org.threeten.bp.ZoneOffset;
import androidx.viewbinding.ViewBindings;

/**
 * Bottom sheet date picker that sends the chosen LocalDate under
 * "SELECTED_DATE_KEY".
 */
public final class BottomDatePickerDialog extends HiltDatePickerDialog {
    public static final int COMPANION;
    @Inject
    public DateInfo dtUtils;

    static {
        COMPANION = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.dialog_bottom_date_picker, group, false);
        // Tracks the view currently looked up so a missing one can be reported by name
        int missingId = R.id.btn_save;
        // Views are checked in the order save button, picker, and missingId moves on only after
        // each is found, so the exception names the first absent view.
        MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_save);
        if (btnSave != null) {
            missingId = R.id.picker;
            DatePicker picker = (DatePicker) ViewBindings.findChildViewById(view, R.id.picker);
            if (picker != null) {
                return new DialogDatePickerBinding((LinearLayout) view, btnSave, picker);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ViewBinding binding = this.binding;
        if (binding != null) {
            DialogDatePickerBinding pickerBinding = (DialogDatePickerBinding) binding;
            LinearLayout root = pickerBinding.root;
            ViewTints.setThemedBackground(root, R.drawable.rec_rounded_large_top, R.attr.colorSurface);
            LocalDate today = dtUtils.getDate();
            // Midnight at the start of today minus one day is the start of the previous day; for
            // example, if getDate() returns the 10th, the cap is the 9th at 00:00.
            LocalDateTime maxDateTime = LocalDateTime.of(today, LocalTime.MIDNIGHT).plusDays(-1L);
            ZoneOffset utc = ZoneOffset.UTC;
            // The local midnight becomes an instant through dtUtils.getOffset(), which gives the
            // epoch milliseconds that DatePicker.setMaxDate takes.
            long maxDate = maxDateTime.toInstant(dtUtils.getOffset()).toEpochMilli();
            DatePicker picker = pickerBinding.picker;
            picker.setMaxDate(maxDate);
            Bundle arguments = getArguments();
            LocalDate date;
            if (arguments != null) {
                // getSerializable yields null for an absent key, and any stored value that is not
                // a LocalDate throws ClassCastException at this cast.
                date = (LocalDate) arguments.getSerializable("date");
            } else {
                date = null;
            }
            int month;
            int year;
            // Without a passed date, today's day and month are shown in the year 2000
            if (date == null) {
                date = dtUtils.getDate();
                // java.time months run from 1 to 12 while DatePicker months run from 0 to 11, so
                // March (3) becomes 2; the click handler adds the 1 back.
                month = date.getMonthValue() - 1;
                year = 2000;
            } else {
                month = date.getMonthValue() - 1;
                year = date.getYear();
            }
            picker.updateDate(year, month, date.getDayOfMonth());
            pickerBinding.btnSave.setOnClickListener(v -> {
                DatePicker datePicker = pickerBinding.picker;
                // The picker's year, month index and day are read when the button is clicked, not
                // when the view is set up; for example, month index 2 is rebuilt as month 3.
                sendResult(LocalDate.of(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()), "SELECTED_DATE_KEY");
            });
        }
    }
}
