/*
 * Builds a seven-day view of the warfarin schedule for each schedule the upstream flow emits. The
 * schedule is first put into per-week-day form. Each day from tomorrow onward then gets its
 * formatted date, its week day, its pill data and a pluralised pill-count text, and the filled
 * array goes downstream.
 */
package app.dates

import notifications.doseFor
import app.datetime.DateTimeUtils
import history2.HistoryItemFactory
import app.notifications.symptom.WarfarinSchedule
import app.viewdata.PillsViewData
import app.warfarin.schedule.WarfarinScheduleViewState
import com.medlinks.lantedex.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeekDaysFlow(private val upstream: Flow<WarfarinSchedule>, private val tabHomeHelper: HistoryItemFactory) : Flow<Array<WarfarinScheduleViewState>> {

    override suspend fun collect(collector: FlowCollector<Array<WarfarinScheduleViewState>>) {
        upstream.collect(WeekDaysCollector(collector, tabHomeHelper))
    }

    private class WeekDaysCollector(private val collector: FlowCollector<Array<WarfarinScheduleViewState>>, private val tabHomeHelper: HistoryItemFactory) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            val warfarinSchedule = value as WarfarinSchedule
            // Per-week-day form of the schedule
            val schedule = weekOf(warfarinSchedule)

            var date= tabHomeHelper.dateTimeUtils.currentDate

            val schedulesByDays = Array(7) {
                // The date moves forward before it is used, so the first entry is the day after
                // the current date and the last is seven days on. For example, starting on a
                // Monday, the entries run from Tuesday to the next Monday.
                date = date.plusDays(1)

                val weekDay = date.dayOfWeek
                // Pills planned for this day of the week
                val data = schedule.doseFor(weekDay)
                val pillViewData = PillsViewData(
                    data = data,
                    registered = true
                )
                val dayDate = DateTimeUtils.dayMonthFormatter.format(date)
                val weekDay2 = date.dayOfWeek
                // Any half or quarter pill uses the plural form for a count of 2. Otherwise the
                // count is the dose cut to a whole number, so a dose of 3 picks the form for 3.
                val pillsText = if (pillViewData.hasHalf || pillViewData.hasQuarter)
                    tabHomeHelper.textUtils.getQuantityString(R.plurals.val_pills_count, 2, pillViewData.formatPills())
                else
                    tabHomeHelper.textUtils.getQuantityString(
                        R.plurals.val_pills_count, pillViewData.data.toInt(), pillViewData.formatPills())

                WarfarinScheduleViewState(
                    date = dayDate,
                    weekDay = weekDay2,
                    pills = pillViewData,
                    pillsText = pillsText
                )
            }
            collector.emit(schedulesByDays)
        }
    }
}
