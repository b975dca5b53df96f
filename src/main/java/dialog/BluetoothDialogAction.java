package dialog;

/**
 * Ordinals follow declaration order, so add new constants at the end.
 */
public enum BluetoothDialogAction {
    CANCEL,
    SHOW_BLUETOOTH_ENABLED,
    SHOW_FATAL_DEVICE_ERROR_DIALOG,
}
