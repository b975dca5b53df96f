// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), not served by the registry.
package com.kizitonwose.calendarview.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.threeten.bp.YearMonth;

/** The library's extensions: `YearMonth.next` / `YearMonth.previous` and `ViewGroup.inflate`. */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static YearMonth getNext(YearMonth yearMonth) {
        return yearMonth.plusMonths(1L);
    }

    public static YearMonth getPrevious(YearMonth yearMonth) {
        return yearMonth.minusMonths(1L);
    }

    /** Inflates layoutRes with this group's layout params, not attached to it. */
    public static View inflate(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }
}
