/*
 * Implemented by the generated component; HiltDatePickerDialog calls inject on its first attach.
 */
package ui.pickers;

import inrange.libraries.commonui.pickers.BottomDatePickerDialog;

public interface DatePickerDialogInjector {
  void inject(BottomDatePickerDialog bottomDatePickerDialog);
}
