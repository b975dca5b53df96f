/*
 * Applies a plus or minus step to one weekday's pills in a list of schedule items and returns a
 * list with that day's state rebuilt. The day state is found by weekDay among the
 * RegScheduleDayState items, and its pill data is changed in place. The count and weight are then
 * reformatted with the resource strings. The plus and minus flags come from whether the data has
 * reached its maximum or its minimum.
 */
package app.compat.summary;

import kotlin.collections.CollectionsKt;

import app.result.DateInfo;
import app.time.ResourceStrings;
import app.viewdata.PillsFormatter;
import app.viewdata.PillsViewData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.DayOfWeek;

public final class RegScheduleDayUpdater {

    public final DateInfo dtUtils;
    public final ResourceStrings textUtils;

    public RegScheduleDayUpdater(DateInfo dtUtils, ResourceStrings textUtils) {
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        this.dtUtils = dtUtils;
        this.textUtils = textUtils;
    }

    public final ArrayList updateDayState(List list, boolean isDecrement, DayOfWeek dayOfWeek) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        // Only the list is copied; the pill data object is shared with the old state and changed
        // in place.
        ArrayList mutList = (ArrayList) CollectionsKt.toMutableList((Collection) list);
        ArrayList states = new ArrayList<>();
        for (Object next : mutList) {
            if (next instanceof RegScheduleDayState) {
                states.add(next);
            }
        }
        // Takes the first day state whose weekDay matches; if none matches, the copy is returned
        // with no change.
        Iterator iterator = states.iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (((RegScheduleDayState) match).weekDay == dayOfWeek) {
                break;
            }
        }
        RegScheduleDayState dayState = (RegScheduleDayState) match;

        if (dayState != null) {
            int indexOf = mutList.indexOf(dayState);
            PillsViewData pillsData = dayState.pills;
            // The data is changed before formatting so that the strings show the new amount.
            if (isDecrement) {
                pillsData.decrement();
            } else {
                pillsData.increment();
            }
            ResourceStrings textUtils2 = textUtils;
            String pillsCountFmt = PillsFormatter.formatPillsCount(pillsData, textUtils2);
            String weightFmt = PillsFormatter.formatWeight(pillsData, textUtils2);
            // x ^ true negates x: plus stays enabled until the maximum is reached, and minus until
            // the minimum is reached.
            boolean isPlusEnabled = pillsData.isMaximum ^ true;
            boolean isMinusEnabled = pillsData.isMinimum ^ true;
            Object obj = dayState.weekDay;
            Intrinsics.checkNotNullParameter(obj, "weekDay");
            Object date = dayState.date;
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(pillsCountFmt, "pillsCount");
            Intrinsics.checkNotNullParameter(weightFmt, "pillsWeight");
            RegScheduleDayState newState = new RegScheduleDayState((DayOfWeek) obj, (String) date, isMinusEnabled, isPlusEnabled, pillsData, pillsCountFmt, weightFmt);
            // The new state goes back at the old one's position, so list order is kept.
            mutList.set(indexOf, newState);
        }
        return mutList;
    }

}
