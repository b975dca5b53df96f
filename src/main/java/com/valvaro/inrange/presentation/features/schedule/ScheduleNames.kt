package com.valvaro.inrange.presentation.features.schedule

import app.notifications.symptom.WarfarinSchedule
import app.notifications.symptom.WarfarinScheduleWeek
import app.result.DateInfo
import app.schedule3.ScheduleInfoDayState
import app.schedule3.ScheduleInfoState
import app.viewdata.PillsViewData
import device.DeviceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import livedata.EventLiveData
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

// The names the schedule screen calls the shared models by (the schedule helpers R8 merged into
// androidx.databinding.a_2: e = the week, f = the taking time).

/** The weekly tablets of the schedule (as the user entered them). */
internal fun weekOf(schedule: WarfarinSchedule, @Suppress("UNUSED_PARAMETER") dtUtils: DateInfo): WarfarinScheduleWeek? = schedule.week

/** The taking time of the schedule in the offset of [dtUtils]. */
internal fun timeOf(schedule: WarfarinSchedule, dtUtils: DateInfo): LocalTime =
    schedule.target.withOffsetSameInstant(dtUtils.offset).toLocalTime()

/** The stored schedules, from the first refresh on (a missing schedule is skipped). */
internal fun DeviceRepository.schedules(): Flow<WarfarinSchedule> = observeItems().filterIsInstance<WarfarinSchedule>()

/** Sends the event to the screen. */
internal operator fun <T> EventLiveData<T>.invoke(event: T) {
    value = event
}

/** One day of the week plan: the tablets (not a taken dose) and whether they can go down or up. */
internal fun PillsViewData(data: Float, weekModel: Boolean): PillsViewData = app.viewdata.PillsViewData(data, weekModel)

internal fun ScheduleInfoDayState(
    hasEdit: Boolean, day: DayOfWeek, date: String, hasMinusEnable: Boolean, hasPlusEnable: Boolean,
    value: PillsViewData, pillsCount: String, weight: String
): ScheduleInfoDayState =
    app.schedule3.ScheduleInfoDayState(hasEdit, day, date, hasMinusEnable, hasPlusEnable, value, pillsCount, weight)

internal fun ScheduleInfoState(
    hasEdit: Boolean, time: String, weeklyDosage: String, period: String, days: ArrayList<ScheduleInfoDayState>
): ScheduleInfoState = app.schedule3.ScheduleInfoState(hasEdit, time, weeklyDosage, period, days)
