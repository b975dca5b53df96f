package ui.pickers;

/**
 * HiltTimePickerDialog casts its component to this; BottomTimePickerDialog has nothing to inject.
 */
public interface TimePickerDialogInjector {
    void inject();
}
