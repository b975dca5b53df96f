// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), not served by the registry.
package com.kizitonwose.calendarview.model;

/** Which month a day cell of a month page belongs to: the one before, the page's own, the one after. */
public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
