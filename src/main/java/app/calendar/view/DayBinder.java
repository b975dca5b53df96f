/*
 * Two-step contract for day cells: wrap a cell view in a container, then bind that container to a
 * given calendar day.
 */
package app.calendar.view;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;
import ui.calendar.CalendarDayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

public interface DayBinder<T extends ViewContainer> {
    T createContainer(View view);

    void onBindViewToDate(T container, CalendarDay calendarDay);
}
