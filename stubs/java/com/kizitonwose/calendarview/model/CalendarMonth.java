// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), not served by the registry.
package com.kizitonwose.calendarview.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

/** One month page: the month and its week rows of seven days (leading and trailing days of the
 * neighbouring months fill the first and the last row). */
public final class CalendarMonth {
    public final YearMonth yearMonth;
    public final List<List<CalendarDay>> weekDays;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
    }

    /** Builds the page of yearMonth with weeks starting on firstDayOfWeek. */
    public static CalendarMonth of(YearMonth yearMonth, DayOfWeek firstDayOfWeek) {
        LocalDate first = yearMonth.atDay(1);
        LocalDate last = yearMonth.atEndOfMonth();
        int inDays = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        List<List<CalendarDay>> weeks = new ArrayList<>();
        LocalDate date = first.minusDays(inDays);
        while (!date.isAfter(last)) {
            List<CalendarDay> week = new ArrayList<>(7);
            for (int i = 0; i < 7; i++) {
                YearMonth dateMonth = YearMonth.from(date);
                int cmp = dateMonth.compareTo(yearMonth);
                DayOwner owner = cmp < 0 ? DayOwner.PREVIOUS_MONTH : cmp > 0 ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH;
                week.add(new CalendarDay(date, owner));
                date = date.plusDays(1);
            }
            weeks.add(Collections.unmodifiableList(week));
        }
        return new CalendarMonth(yearMonth, Collections.unmodifiableList(weeks));
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarMonth)) return false;
        CalendarMonth month = (CalendarMonth) other;
        return yearMonth.equals(month.yearMonth) && weekDays.equals(month.weekDays);
    }

    @Override
    public int hashCode() {
        return 31 * yearMonth.hashCode() + weekDays.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarMonth { first = " + weekDays.get(0).get(0) + ", last = "
                + weekDays.get(weekDays.size() - 1).get(6) + "}";
    }
}
