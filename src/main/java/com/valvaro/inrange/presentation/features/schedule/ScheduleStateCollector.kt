/*
 * Builds one ScheduleInfoState for each schedule the repository emits, covering the seven days
 * starting today. Each day's value comes from the edited list when one is given, and otherwise
 * from the stored schedule's week; it is indexed by weekday ordinal. PillsViewData and
 * PillsFormatter supply the per-day limits and texts. The collector also sums a weekly dose,
 * formats the period and time, and forwards the state downstream.
 */
package com.valvaro.inrange.presentation.features.schedule

import app.history3.today
import dateformat.dayMonthFormatter
import dateformat.timeFormatter
import app.notifications.symptom.WarfarinSchedule
import app.schedule3.ScheduleInfoDayState
import app.schedule3.ScheduleInfoState
import app.viewdata.PillsFormatter
import app.viewdata.PillsViewData
import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoViewModel.Companion.toFloats
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class ScheduleStateCollector(
    private val collector: FlowCollector<ScheduleInfoState>,
    private val model: ScheduleInfoViewModel,
    private val editedSchedule: List<Float>?,
    private val time: LocalTime
) : FlowCollector<WarfarinSchedule> {
    override suspend fun emit(value: WarfarinSchedule) {
        model.schedule = value
        // A non-null edit list wins, and hasEdit only records which source was used.
        val editSchedule = editedSchedule ?: weekOf(value, model.dtUtils)!!.toFloats()
        val hasEdit = editedSchedule != null
        val editTime = time
        val todayDate = model.dateProvider.dtUtils.today()
        val todayDate2 = todayDate
        val endDate = todayDate2.plusDays(6)
        val days = ArrayList<ScheduleInfoDayState>()
        var totalPillsCount = 0f
        var date: LocalDate = todayDate
        // The loop runs seven times, from today through today plus six, so each weekday appears
        // exactly once whichever day today is.
        while (date <= endDate) {
            // The ordinal is 0 for Monday, which matches the order of toFloats.
            val dayData = editSchedule[date.dayOfWeek.ordinal]
            val day = PillsViewData(
                data = dayData,
                weekModel = true
            )
            val pillsCount = day.data.toInt()
            val tail2_5 = if (day.hasHalf) 1.25f else 0f
            val tail0_625 = if (day.hasQuarter) 0.625f else 0f
            // Each whole unit counts as 2.5, a half adds 1.25, and a quarter adds 0.625. For
            // example, data 1.5 with hasHalf set gives 1 * 2.5 + 1.25 = 3.75.
            totalPillsCount += pillsCount * 2.5f + tail2_5 + tail0_625
            val listItem = ScheduleInfoDayState(
                hasEdit = hasEdit,
                day = date.dayOfWeek,
                date = dayMonthFormatter.format(date),
                hasMinusEnable = !day.isMinimum,
                hasPlusEnable = !day.isMaximum,
                value = day,
                pillsCount = PillsFormatter.formatPillsCount(day, model.dateProvider.textUtils),
                weight = PillsFormatter.formatWeight(day, model.dateProvider.textUtils)
            )
            days.add(listItem)
            date = date.plusDays(1)
        }
        // Within one month, only the start day number is shown before the formatted end date.
        // Across a month boundary, both ends use the day-month format.
        val startDateFormatted = if (todayDate.monthValue == endDate.monthValue) {
            todayDate.dayOfMonth.toString()
        } else {
            dayMonthFormatter.format(todayDate)
        }
        val period = startDateFormatted + " - " + dayMonthFormatter.format(endDate)
        val time = timeFormatter.format(editTime)
        // A whole total drops its fraction, so 20.0 becomes 20, while 18.75 stays as it is. The
        // decimal point is then swapped for a comma.
        val weekDose =
            if (totalPillsCount - totalPillsCount.toInt() == 0f) totalPillsCount.toInt()
                .toString() else totalPillsCount.toString()
        val dosage = weekDose.replace(".", ",")
        val state = ScheduleInfoState(
            hasEdit = hasEdit,
            time = time,
            weeklyDosage = dosage,
            period = period,
            days = days
        )
        collector.emit(state)
    }
}
