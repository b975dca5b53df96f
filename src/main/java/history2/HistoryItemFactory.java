/*
 * Builds the view state for one scheduled warfarin dose: the pill amount is either the value
 * passed in or the week schedule's amount for today, and the target time is shown in the local
 * offset taken from the same DateInfo.
 */
package history2;

import app.datetime.DateTimeUtils;
import app.result.DateInfo;
import app.notifications.symptom.WarfarinSchedule;
import app.notifications.symptom.WarfarinScheduleWeek;
import app.time.ResourceStrings;
import app.viewdata.PillsFormatter;
import app.viewdata.PillsViewData;
import app.warfarin.state.WarfarinViewState;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;

public final class HistoryItemFactory {
    public final DateInfo dateTimeUtils;
    public final ResourceStrings textUtils;

    public HistoryItemFactory(DateInfo dateInfo, ResourceStrings resourceStrings) {
        Intrinsics.checkNotNullParameter(dateInfo, "dtUtils");
        Intrinsics.checkNotNullParameter(resourceStrings, "textUtils");
        this.dateTimeUtils = dateInfo;
        this.textUtils = resourceStrings;
    }

    public final WarfarinViewState createTimeItem(WarfarinSchedule warfarinSchedule, Float overrideValue) {
        Intrinsics.checkNotNullParameter(warfarinSchedule, "data");
        DateInfo dateInfo = this.dateTimeUtils;
        float pillsValue;
        // A non-null override is also reported to WarfarinViewState as true in its second
        // argument.
        if (overrideValue != null) {
            pillsValue = overrideValue.floatValue();
        } else {
            // Without an explicit value, use the scheduled amount for today's weekday
            WarfarinScheduleWeek scheduleWeek = warfarinSchedule.getWeek();
            DayOfWeek dayOfWeek = dateInfo.getDate().getDayOfWeek();
            Intrinsics.checkNotNullExpressionValue(dayOfWeek, "dtUtils.localDate.dayOfWeek");
            pillsValue = notifications.WarfarinDoseKt.doseFor(scheduleWeek, dayOfWeek);
        }
        PillsViewData pillsViewData = new PillsViewData(pillsValue, true);
        // Moved to the offset from DateInfo keeping the same instant, then cut to a local time;
        // for example a target of 08:00 at +00:00 with an offset of +02:00 gives 10:00.
        LocalTime localTime = warfarinSchedule.getTarget().withOffsetSameInstant(this.dateTimeUtils.getOffset()).toLocalTime();
        String timeText = DateTimeUtils.getTimeFormatter().format(localTime);
        Intrinsics.checkNotNullExpressionValue(timeText, "data.convertToLocalTime(…   .format(timeFormatter)");
        // The last two flags are the negations of isMinimum and isMaximum from the pill data, and
        // the final argument is null.
        return new WarfarinViewState(timeText, overrideValue != null, pillsViewData, PillsFormatter.formatPillsCount(pillsViewData, this.textUtils), PillsFormatter.formatWeight(pillsViewData, this.textUtils), !pillsViewData.isMinimum, !pillsViewData.isMaximum, null);
    }
}
