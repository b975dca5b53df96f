// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), not served by the registry.
package com.kizitonwose.calendarview.model;

import org.threeten.bp.LocalDate;

/** One day cell of a month page: its date and the month it belongs to. */
public final class CalendarDay {
    public final LocalDate date;
    public final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarDay)) return false;
        CalendarDay day = (CalendarDay) other;
        return date.equals(day.date) && owner == day.owner;
    }

    @Override
    public int hashCode() {
        return 31 * date.hashCode() + owner.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay(date=" + date + ", owner=" + owner + ")";
    }
}
