// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), not served by the registry.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.CalendarAdapter;
import com.kizitonwose.calendarview.ui.CalendarLayoutManager;
import com.kizitonwose.calendarview.ui.DayBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

/**
 * A month calendar: a RecyclerView of month pages, one page at a time (paged horizontally).
 * setup(start, end, firstDayOfWeek) builds the pages; the day binder fills each day cell made
 * from dayViewResource; the month scroll listener hears of the page shown once scrolling settles.
 */
public class CalendarView extends RecyclerView {
    private DayBinder<?> dayBinder;
    private Function1<? super CalendarMonth, Unit> monthScrollListener;
    private int dayViewResource;
    // Month pages have no padding and no margins here (the app's layouts set none).
    private final int monthPaddingStart = 0;
    private final int monthPaddingTop = 0;
    private final int monthPaddingEnd = 0;
    private final int monthPaddingBottom = 0;
    private final int monthMarginStart = 0;
    private final int monthMarginTop = 0;
    private final int monthMarginEnd = 0;
    private final int monthMarginBottom = 0;
    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek;
    private boolean snapAttached;

    public CalendarView(Context context) {
        super(context);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClipToPadding(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && getCalendarAdapter() != null) {
                    getCalendarAdapter().notifyMonthScrollListenerIfNeeded();
                }
            }
        });
    }

    /** Shows the months from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    public final void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        if (!snapAttached) {
            new PagerSnapHelper().attachToRecyclerView(this);
            snapAttached = true;
        }
        setLayoutManager(new CalendarLayoutManager(this, HORIZONTAL));
        setAdapter(new CalendarAdapter(this, startMonth, endMonth, firstDayOfWeek));
    }

    public final YearMonth getEndMonth() {
        return endMonth;
    }

    /** Shows another range of months (the same first day of week), keeping the month shown. */
    public final void updateMonthRange(YearMonth startMonth, YearMonth endMonth) {
        if (firstDayOfWeek == null) throw new IllegalStateException("`firstDayOfWeek` is not set. Have you called `setup()`?");
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        invalidateViewHolders();
    }

    /** Rebinds every day cell (e.g. after the binder's selection or validity changed). */
    public final void notifyCalendarChanged() {
        if (getAdapter() != null) getAdapter().notifyItemRangeChanged(0, getAdapter().getItemCount());
    }

    /** Rebuilds the pages (after the day view or binder changed), keeping the month shown. */
    private void invalidateViewHolders() {
        if (getAdapter() == null || startMonth == null) return;
        CalendarMonth shown = findFirstVisibleMonth();
        setAdapter(new CalendarAdapter(this, startMonth, endMonth, firstDayOfWeek));
        if (shown != null) scrollToMonth(shown.getYearMonth());
    }

    public final CalendarAdapter getCalendarAdapter() {
        return (CalendarAdapter) getAdapter();
    }

    /** The accessor the library's own scroll listener calls. */
    public static CalendarAdapter access$getCalendarAdapter$p(CalendarView calendarView) {
        return calendarView.getCalendarAdapter();
    }

    private CalendarLayoutManager getCalendarLayoutManager() {
        return (CalendarLayoutManager) getLayoutManager();
    }

    public final DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public final void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        invalidateViewHolders();
    }

    public final int getDayViewResource() {
        return dayViewResource;
    }

    public final void setDayViewResource(int dayViewResource) {
        if (this.dayViewResource == dayViewResource) return;
        if (dayViewResource == 0) throw new IllegalArgumentException("dayViewResource must be a layout.");
        this.dayViewResource = dayViewResource;
        invalidateViewHolders();
    }

    public final Function1<? super CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public final void setMonthScrollListener(Function1<? super CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    /** The first month page on screen, or null before setup or layout. */
    public final CalendarMonth findFirstVisibleMonth() {
        CalendarAdapter adapter = getCalendarAdapter();
        return adapter == null ? null : adapter.findFirstVisibleMonth();
    }

    public final void scrollToMonth(YearMonth month) {
        if (getCalendarAdapter() == null) return;
        getCalendarLayoutManager().scrollToMonth(month);
    }

    public final void smoothScrollToMonth(YearMonth month) {
        if (getCalendarAdapter() == null) return;
        getCalendarLayoutManager().smoothScrollToMonth(month);
    }

    /** Rebinds the cell of one day (on the page where it shows with that owner). */
    public final void notifyDateChanged(LocalDate date, DayOwner owner) {
        notifyDayChanged(new CalendarDay(date, owner));
    }

    public final void notifyDayChanged(CalendarDay day) {
        CalendarAdapter adapter = getCalendarAdapter();
        if (adapter == null) return;
        int position = adapter.getAdapterPosition(day);
        if (position != NO_POSITION) adapter.notifyItemChanged(position, day);
    }

    public final int getMonthPaddingStart() {
        return monthPaddingStart;
    }

    public final int getMonthPaddingTop() {
        return monthPaddingTop;
    }

    public final int getMonthPaddingEnd() {
        return monthPaddingEnd;
    }

    public final int getMonthPaddingBottom() {
        return monthPaddingBottom;
    }

    public final int getMonthMarginStart() {
        return monthMarginStart;
    }

    public final int getMonthMarginTop() {
        return monthMarginTop;
    }

    public final int getMonthMarginEnd() {
        return monthMarginEnd;
    }

    public final int getMonthMarginBottom() {
        return monthMarginBottom;
    }

}
