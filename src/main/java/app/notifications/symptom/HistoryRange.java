/*
 * Report period choices, each carrying a small int in months, one through four.
 */
package app.notifications.symptom;

public enum HistoryRange {
    ONE_MONTH(1),
    THREE_MONTHS(2),
    SIX_MONTHS(3),
    ALL_TIME(4);

    public final int months;

    HistoryRange(int months) {
        this.months = months;
    }
}
