// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), not served by the registry.
package com.kizitonwose.calendarview.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

import org.threeten.bp.YearMonth;

/** Lays the month pages out in a row and scrolls to a month by its page position. */
public class CalendarLayoutManager extends LinearLayoutManager {
    public final CalendarView calView;

    public CalendarLayoutManager(CalendarView calView, int orientation) {
        super(calView.getContext(), orientation, false);
        this.calView = calView;
    }

    public final CalendarAdapter getAdapter() {
        return (CalendarAdapter) calView.getAdapter();
    }

    public final void scrollToMonth(YearMonth month) {
        int position = getAdapter().getAdapterPosition(month);
        if (position == RecyclerView.NO_POSITION) return;
        scrollToPositionWithOffset(position, 0);
        calView.post(new Runnable() {
            @Override
            public void run() {
                CalendarAdapter adapter = getAdapter();
                if (adapter != null) adapter.notifyMonthScrollListenerIfNeeded();
            }
        });
    }

    public final void smoothScrollToMonth(YearMonth month) {
        int position = getAdapter().getAdapterPosition(month);
        if (position == RecyclerView.NO_POSITION) return;
        calView.smoothScrollToPosition(position);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // The month listener hears of the page shown after every layout (not from inside it).
        calView.post(new Runnable() {
            @Override
            public void run() {
                CalendarAdapter adapter = getAdapter();
                if (adapter != null) adapter.notifyMonthScrollListenerIfNeeded();
            }
        });
    }
}
