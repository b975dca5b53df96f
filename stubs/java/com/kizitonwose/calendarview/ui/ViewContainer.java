// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), not served by the registry.
package com.kizitonwose.calendarview.ui;

import android.view.View;

/** Holds the views of one day cell; the day binder creates one per cell and binds days to it. */
public class ViewContainer {
    public final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }
}
