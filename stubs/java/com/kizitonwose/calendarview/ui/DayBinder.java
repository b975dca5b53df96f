// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), not served by the registry.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

/** Creates the container of a day cell (once per cell) and binds a day to it (each time the cell shows a day). */
public interface DayBinder<T extends ViewContainer> {
    T createContainer(View view);

    void bind(T container, CalendarDay day);
}
