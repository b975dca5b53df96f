/*
 * Marker interface over a ViewContainer type; it declares no members.
 */
package app.calendar.view;

import com.kizitonwose.calendarview.ui.ViewContainer;

public interface DayViewContainerType<T extends ViewContainer> {
}
