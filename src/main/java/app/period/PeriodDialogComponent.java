/*
 * BottomPeriodDialogBase casts its component to this injection entry point.
 */
package app.period;

public interface PeriodDialogComponent {
    void inject();
}
