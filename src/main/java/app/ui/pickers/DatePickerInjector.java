package app.ui.pickers;

import ui.pickers.TimePickerDialogInjector;

/**
 * The fragment component's side of the time picker dialog's injection.
 */
public interface DatePickerInjector extends TimePickerDialogInjector {
}
