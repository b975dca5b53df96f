/*
 * Two directions for stepping between days: back or forward.
 */
package app.compat.summary;

public enum DayStepDirection {
    GO_BACK,
    GO_NEXT;
}
