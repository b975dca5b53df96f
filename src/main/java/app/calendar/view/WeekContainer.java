/*
 * One calendar week: seven DayViewHolders sharing the same DayConfig, plus the row layout that
 * MonthViewHolder assigns after building the cells.
 */
package app.calendar.view;

import android.widget.LinearLayout;

import java.util.ArrayList;

public final class WeekContainer {
    public LinearLayout weekLayout;
    public final ArrayList days;

    public WeekContainer(DayConfig dayConfig) {
        ArrayList arrayList = new ArrayList();
        // Seven day cells per week.
        for (int day = 1; day <= 7; day++) {
            arrayList.add(new DayViewHolder(dayConfig));
        }
        this.days = arrayList;
    }
}
