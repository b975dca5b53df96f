/*
 * Hands the end of a scroll on a calendar's RecyclerView to the calendar's adapter. When the list
 * settles into the idle state, the adapter is asked to notify its month scroll listener if needed.
 */
package app.calendar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarScrollListener extends RecyclerView.OnScrollListener {

    public final CalendarView calendarView;

    public CalendarScrollListener(CalendarView calendarLayout) {
        calendarView = calendarLayout;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // Waiting for the idle state gives one notification per settled scroll rather than one on
        // every scrolled frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            CalendarView.access$getCalendarAdapter$p(calendarView).notifyMonthScrollListenerIfNeeded();
        }
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
    }

}
