/*
 * Names the three navigation requests a step screen can raise.
 */
package ui.step;

public enum NavigationEvent {
    GO_BACK,
    SHOW_BLUETOOTH_ENABLED,
    SHOW_FATAL_DEVICE_ERROR_DIALOG
}
