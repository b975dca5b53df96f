/*
 * Bottom time picker that forces 24-hour display, seeds its hour and minute from an optional
 * "time" argument, and wires the save button to report the picker's current hour and minute.
 * createBinding checks that the save button and picker exist before onViewCreated uses them; with
 * a null binding nothing is set up. Seeding chooses between the newer and older TimePicker setters
 * by SDK level, while reading uses the older getters, which work on every level.
 */
package inrange.libraries.commonui.pickers;


import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import bindings.DialogTimePickerBinding;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import androidx.viewbinding.ViewBinding;

import app.ui.tint.ViewTints;

import org.threeten.bp.LocalTime;

import ui.pickers.HiltTimePickerDialog;
import androidx.viewbinding.ViewBindings;

/**
 * Bottom sheet time picker in 24-hour mode that sends the chosen time under
 * SELECTED_TIME_KEY (a LocalTime).
 */
public final class BottomTimePickerDialog extends HiltTimePickerDialog {
    public static final int COMPANION;

    static {
        COMPANION = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.dialog_bottom_time_picker, group, false);
        // Tracks the view currently looked up so a missing one can be reported by name
        int missingId = R.id.btn_save;
        // Views are checked in the order save button, picker, and missingId moves on only after
        // each is found, so the exception names the first absent view.
        MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_save);
        if (btnSave != null) {
            missingId = R.id.picker;
            TimePicker picker = (TimePicker) ViewBindings.findChildViewById(view, R.id.picker);
            if (picker != null) {
                return new DialogTimePickerBinding((LinearLayout) view, btnSave, picker);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ViewBinding binding = this.binding;
        if (binding != null) {
            DialogTimePickerBinding pickerBinding = (DialogTimePickerBinding) binding;
            LinearLayout root = pickerBinding.root;
            ViewTints.setThemedBackground(root, R.drawable.rec_rounded_large_top, R.attr.colorSurface);
            Boolean is24Hour = Boolean.TRUE;
            TimePicker picker = pickerBinding.picker;
            // Boolean.TRUE is unboxed into the primitive parameter, and 24-hour mode shows hours 0
            // to 23, the same range LocalTime uses.
            picker.setIs24HourView(is24Hour);
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Without arguments or a "time" value the picker keeps its initial time; a stored
                // value that is not a LocalTime throws ClassCastException.
                LocalTime time = (LocalTime) arguments.getSerializable("time");
                if (time != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    int hour = time.getHour();
                    // setHour and setMinute exist only from API 23, so older devices fall back to
                    // setCurrentHour and setCurrentMinute, which take the same 0 to 23 and 0 to 59
                    // values.
                    if (sdkInt >= 23) {
                        picker.setHour(hour);
                    } else {
                        picker.setCurrentHour(hour);
                    }
                    int minute = time.getMinute();
                    if (sdkInt >= 23) {
                        picker.setMinute(minute);
                    } else {
                        picker.setCurrentMinute(minute);
                    }
                }
            }
            pickerBinding.btnSave.setOnClickListener(v -> {
                // getCurrentHour and getCurrentMinute return Integer values that are unboxed for
                // LocalTime.of, and they exist on every API level, so reading needs no version
                // check.
                TimePicker timePicker = pickerBinding.picker;
                // The opening screens read the chosen time as a LocalTime under SELECTED_TIME_KEY.
                sendResult(LocalTime.of(timePicker.getCurrentHour(), timePicker.getCurrentMinute()), "SELECTED_TIME_KEY");
            });
        }
    }
}
