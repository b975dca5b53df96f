// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), not served by the registry.
package com.kizitonwose.calendarview.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.YearMonth;

/** One page per month from startMonth to endMonth (none when start is after end); each page has
 * up to six week rows of seven day cells made from the calendar's day view resource. */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthViewHolder> {
    private static final int MAX_ROWS = 6;

    public final CalendarView calView;
    public final int headerViewId = View.generateViewId();
    public final int bodyViewId = View.generateViewId();
    public final int footerViewId = View.generateViewId();
    public final List<CalendarMonth> months = new ArrayList<>();
    private CalendarMonth visibleMonth;

    public CalendarAdapter(CalendarView calView, YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.calView = calView;
        for (YearMonth month = startMonth; month.compareTo(endMonth) <= 0; month = month.plusMonths(1L)) {
            months.add(CalendarMonth.of(month, firstDayOfWeek));
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int dayViewRes = calView.getDayViewResource();
        if (dayViewRes == 0) {
            throw new IllegalStateException("No day view resource set on the CalendarView.");
        }
        // This stub builds only the body of week rows and never gives headerViewId or footerViewId
        // to a view. The library's adapter also inflates the calendar's month header and footer
        // resources, when they are set, into views with those ids. It binds them with its month
        // header and footer binders.
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ViewCompat.setPaddingRelative(root, calView.getMonthPaddingStart(), calView.getMonthPaddingTop(),
                calView.getMonthPaddingEnd(), calView.getMonthPaddingBottom());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = calView.getMonthMarginTop();
        params.bottomMargin = calView.getMonthMarginBottom();
        params.setMarginStart(calView.getMonthMarginStart());
        params.setMarginEnd(calView.getMonthMarginEnd());
        root.setLayoutParams(params);
        LinearLayout body = new LinearLayout(parent.getContext());
        body.setId(bodyViewId);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(body);
        MonthViewHolder holder = new MonthViewHolder(root, body);
        for (int row = 0; row < MAX_ROWS; row++) {
            LinearLayout weekLayout = new LinearLayout(parent.getContext());
            weekLayout.setOrientation(LinearLayout.HORIZONTAL);
            weekLayout.setWeightSum(7f);
            weekLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int col = 0; col < 7; col++) {
                FrameLayout cell = new FrameLayout(parent.getContext());
                cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                View dayView = ExtensionsKt.inflate(cell, dayViewRes);
                ViewGroup.LayoutParams dayParams = dayView.getLayoutParams();
                dayParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dayView.setLayoutParams(dayParams);
                cell.addView(dayView);
                weekLayout.addView(cell);
                holder.cells[row][col] = new DayCell(cell, dayView);
            }
            holder.weekLayouts[row] = weekLayout;
            body.addView(weekLayout);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        CalendarMonth month = months.get(position);
        holder.month = month;
        for (int row = 0; row < MAX_ROWS; row++) {
            boolean used = row < month.weekDays.size();
            holder.weekLayouts[row].setVisibility(used ? View.VISIBLE : View.GONE);
            for (int col = 0; col < 7; col++) {
                bindCell(holder.cells[row][col], used ? month.weekDays.get(row).get(col) : null);
            }
        }
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // A changed day (notifyDateChanged) rebinds only its own cell.
        for (Object payload : payloads) {
            for (DayCell[] row : holder.cells) {
                for (DayCell cell : row) {
                    if (cell.day != null && cell.day.equals(payload)) bindCell(cell, cell.day);
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindCell(DayCell cell, CalendarDay day) {
        cell.day = day;
        if (day == null) {
            cell.frame.setVisibility(View.GONE);
            return;
        }
        cell.frame.setVisibility(View.VISIBLE);
        DayBinder binder = calView.getDayBinder();
        if (binder == null) return;
        if (cell.container == null) cell.container = binder.createContainer(cell.dayView);
        binder.bind(cell.container, day);
    }

    /** Page position of a month, or NO_POSITION when it is outside the range. */
    public final int getAdapterPosition(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).yearMonth.equals(month)) return i;
        }
        return RecyclerView.NO_POSITION;
    }

    /** Page position showing a day: its own month, or the neighbour page where it fills a row. */
    public final int getAdapterPosition(CalendarDay day) {
        YearMonth month = YearMonth.from(day.date);
        if (day.owner == DayOwner.PREVIOUS_MONTH) month = month.plusMonths(1L);
        else if (day.owner == DayOwner.NEXT_MONTH) month = month.minusMonths(1L);
        return getAdapterPosition(month);
    }

    public final int findFirstVisibleMonthPosition() {
        RecyclerView.LayoutManager lm = calView.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return RecyclerView.NO_POSITION;
        LinearLayoutManager manager = (LinearLayoutManager) lm;
        int position = manager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) position = manager.findFirstVisibleItemPosition();
        return position;
    }

    public final CalendarMonth findFirstVisibleMonth() {
        int position = findFirstVisibleMonthPosition();
        return position == RecyclerView.NO_POSITION || position >= months.size() ? null : months.get(position);
    }

    /** Tells the month scroll listener of the month now shown, once per change of month. */
    public final void notifyMonthScrollListenerIfNeeded() {
        CalendarMonth month = findFirstVisibleMonth();
        if (month == null || month.equals(visibleMonth)) return;
        visibleMonth = month;
        if (calView.getMonthScrollListener() != null) calView.getMonthScrollListener().invoke(month);
    }

    public static final class DayCell {
        public final FrameLayout frame;
        public final View dayView;
        public ViewContainer container;
        public CalendarDay day;

        DayCell(FrameLayout frame, View dayView) {
            this.frame = frame;
            this.dayView = dayView;
        }
    }

    public static final class MonthViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout bodyLayout;
        public final LinearLayout[] weekLayouts = new LinearLayout[MAX_ROWS];
        public final DayCell[][] cells = new DayCell[MAX_ROWS][7];
        public CalendarMonth month;

        MonthViewHolder(View root, LinearLayout bodyLayout) {
            super(root);
            this.bodyLayout = bodyLayout;
        }
    }
}
