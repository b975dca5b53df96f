/*
 * Lists the three screen targets a caller can choose between.
 */
package app.navigation2;

public enum ScreenTarget {
    GO_BACK,
    TO_DISCONNECT,
    TO_TRANSMIT
}
