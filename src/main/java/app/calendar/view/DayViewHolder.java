/*
 * Holds one day cell: its frame, the inflated date view, the binder's container and the day last
 * bound. bind shows the frame and hands drawing to the config's binder for a real day, or hides
 * the frame for an empty slot.
 */
package app.calendar.view;

import android.view.View;
import android.widget.FrameLayout;

import com.kizitonwose.calendarview.model.CalendarDay;
import org.threeten.bp.LocalDate;
import com.kizitonwose.calendarview.ui.ViewContainer;

public final class DayViewHolder {
    public CalendarDay day;
    public FrameLayout containerView;
    public View dateView;
    public ViewContainer viewContainer;
    public final DayConfig config;

    public DayViewHolder(DayConfig dayConfig) {
        this.config = dayConfig;
    }

    /**
     * Precondition: containerView and dateView must already be set, as MonthViewHolder does,
     * before the first bind.
     */
    public final void bind(CalendarDay calendarDay) {
        this.day = calendarDay;
        if (this.viewContainer == null) {
            this.viewContainer = this.config.viewBinder.createContainer(this.dateView);
        }
        // The container id follows the bound date; an empty cell gets 0.
        LocalDate date = calendarDay != null ? calendarDay.getDate() : null;
        int iHashCode = date != null ? date.hashCode() : 0;
        if (this.containerView.getId() != iHashCode) {
            this.containerView.setId(iHashCode);
        }
        if (calendarDay != null) {
            // 0 is View.VISIBLE and 8 below is View.GONE, so empty cells take no space in their
            // week row.
            if (this.containerView.getVisibility() != 0) {
                this.containerView.setVisibility(0);
            }
            this.config.viewBinder.onBindViewToDate(this.viewContainer, calendarDay);
            return;
        }
        if (this.containerView.getVisibility() != 8) {
            this.containerView.setVisibility(8);
        }
    }
}
