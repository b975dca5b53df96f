/*
 * Builds, once per month view holder, a fixed grid of six week rows of seven day cells inside the
 * body LinearLayout, and keeps the header and footer views found by the adapter's ids. Each week
 * becomes a horizontal LinearLayout whose weight sum equals its day count, and each day becomes a
 * FrameLayout of weight 1 wrapping a view inflated from the DayConfig's resource, so cells share
 * the row width equally. The DayViewHolder objects receive their dateView and containerView here,
 * which DayViewHolder.bind relies on.
 */
package app.calendar.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.utils.ExtensionsKt;
import com.kizitonwose.calendarview.ui.CalendarAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout bodyLayout;
    public final View footerView;
    public final View headerView;
    public final ArrayList weeks;

    public MonthViewHolder(CalendarAdapter calendarAdapter, ViewGroup viewGroup, DayConfig dayConfig) {
        super(viewGroup);
        ArrayList arrayList = new ArrayList();
        // Six week rows per month.
        for (int week = 1; week <= 6; week++) {
            arrayList.add(new WeekContainer(dayConfig));
        }
        this.weeks = arrayList;
        this.headerView = viewGroup.findViewById(calendarAdapter.headerViewId);
        this.footerView = viewGroup.findViewById(calendarAdapter.footerViewId);
        // The view with bodyViewId must be a LinearLayout, or the cast below throws
        // ClassCastException.
        View viewFindViewById = viewGroup.findViewById(calendarAdapter.bodyViewId);
        LinearLayout linearLayout = (LinearLayout) viewFindViewById;
        this.bodyLayout = linearLayout;
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            WeekContainer weekContainer2 = (WeekContainer) it3.next();
            LinearLayout linearLayout2 = new LinearLayout(linearLayout.getContext());
            linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            // 0 is LinearLayout.HORIZONTAL, so the seven cells sit side by side.
            linearLayout2.setOrientation(0);
            ArrayList arrayList3 = weekContainer2.days;
            linearLayout2.setWeightSum(arrayList3.size());
            linearLayout2.setClipChildren(false);
            Iterator it4 = arrayList3.iterator();
            while (it4.hasNext()) {
                DayViewHolder dayViewHolder = (DayViewHolder) it4.next();
                DayConfig dayConfig2 = dayViewHolder.config;
                View view = ExtensionsKt.inflate(linearLayout2, dayConfig2.dayViewRes);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // -1 is MATCH_PARENT, so the inflated day view fills its frame whatever size its
                // layout declared.
                layoutParams.height = -1;
                layoutParams.width = -1;
                view.setLayoutParams(layoutParams);
                dayViewHolder.dateView = view;
                FrameLayout frameLayout = new FrameLayout(linearLayout2.getContext());
                frameLayout.setLayoutParams(new LinearLayout.LayoutParams(dayConfig2.width, dayConfig2.height, 1.0f));
                frameLayout.addView(dayViewHolder.dateView);
                dayViewHolder.containerView = frameLayout;
                linearLayout2.addView(frameLayout);
            }
            weekContainer2.weekLayout = linearLayout2;
            linearLayout.addView(linearLayout2);
        }
    }
}
