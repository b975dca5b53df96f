/*
 * A Runnable that, when run, asks the given calendar layout manager's adapter to notify its month
 * scroll listener if needed; it holds nothing but that manager.
 */
package app.calendar.view;

import com.kizitonwose.calendarview.ui.CalendarLayoutManager;

public final class CalendarScrollRunnable implements Runnable {
    public final CalendarLayoutManager $calendarLayoutManager;

    public CalendarScrollRunnable(CalendarLayoutManager calendarLayoutManager) {
        this.$calendarLayoutManager = calendarLayoutManager;
    }

    @Override
    public final void run() {
        this.$calendarLayoutManager.getAdapter().notifyMonthScrollListenerIfNeeded();
    }
}
