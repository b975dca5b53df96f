/*
 * Builds the notification feed, a list of rows for reminders that have already gone off, grouped
 * under day headers. Four flows are combined: the feed time, the device's days of events, the
 * stored settings and the warfarin state. Each emission collects the times of active day entries
 * and of any INR, warfarin or state alarm before the feed time, sorts them and asks
 * RalleMexBuilder for a header or divider and the rows of each time. Writing currentDate, from a
 * notification event, a date change or refresh(), re-runs the combine, and the companion exposes
 * both finders as static suspend calls.
 */
package com.valvaro.inrange.presentation.features.main.notifications

import actions.ActionsHandler
import app.notifications.actions.MarkWarfarinFromAlarm
import alarm.InrAlarmType
import position.WarfarinAlarmType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import datechange.DateChangedObserver
import dates.daysBetween
import app.result.DateInfo
import device.ObserveDeviceUseCase
import inr.InrRepository
import items.ListItem
import items.NotificationDivider
import app.notification.NotificationItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import measure.MeasureRepository
import app.notifications.symptom.NotificationSettings
import domain.notifications.NotificationSettingsUseCase
import domain.notifications.StoredNotificationSettingsUseCase
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import app.rallemex.RalleMexBuilder
import app.alerts.NearestDateFinder as WarfarinAlarmCalculator
import reminders.afterInrTime
import reminders.beforeInrTime
import reminders.todayInrTime
import app.schedule.WarfarinScheduleLoader
import usecase.current
import usecase.prepare
import viewdata.NotificationsAtTime
import warfarin.WarfarinStateUseCase

class NotificationsTabViewModel constructor(
    private val inrRepo: InrRepository,
    private val measureRepo: MeasureRepository,
    private val scheduleLoader: WarfarinScheduleLoader,
    private val actionsHandler: ActionsHandler,
    @JvmField val markWarfarinFromAlarm: MarkWarfarinFromAlarm,
    observeDevice: ObserveDeviceUseCase,
    storedSettings: StoredNotificationSettingsUseCase,
    warfarinState: WarfarinStateUseCase,
    notificationHappenObservable: NotificationSettingsUseCase,
    private val ralleMexBuilder: RalleMexBuilder,
    private val dtUtils: DateInfo,
    ioDispatcher: CoroutineDispatcher,
    dateChangedObserver: DateChangedObserver
) :BaseViewModel<ListItem>() {
    private var firstLoad = true
    /**
     * Starts at the current time, and every write re-emits through asFlow(), which makes combine
     * rebuild the whole list.
     */
    private val currentDate = MutableLiveData(dtUtils.now())
    /**
     * Assigned once in init; combine emits nothing until each of its four flows has emitted at
     * least once.
     */
    val items: Flow<List<NotificationItem>>

    init {
        val dateFlow = currentDate.asFlow()
        observeDevice.prepare()
        val daysFlow = observeDevice.createFlow()
        storedSettings.prepare()
        val settingsFlow = storedSettings.observe() as Flow<NotificationSettings>
        warfarinState.prepare()
        val stateFlow = warfarinState.observe()
        // The lambda and the finders it calls run on ioDispatcher because of flowOn below.
        items = combine(dateFlow, daysFlow, settingsFlow, stateFlow) { currentTime, days, settings, state ->
            // Each day's events are anchored at local midnight.
            val dayEntries = days?.map { day ->
                NotificationsAtTime(
                    OffsetDateTime.of(LocalDateTime.of(day.date, LocalTime.MIDNIGHT), dtUtils.offset),
                    day.events
                )
            }
            // A disabled source stays null, so it adds no time and no rows.
            val warfarinAlarm = if (settings.warfarinEnabled) findWarfarinNotification(settings) else null
            val inrAlarm = if (settings.inrEnabled) findInrNotification() else null
            val shownState = if (settings.stateEnabled) state else null
            val delayMinutes = settings.delayMinutes
            val result = ArrayList<NotificationItem>()
            // The finders compare against dtUtils.now(), so their results are checked again
            // against the feed time, which can lag behind the clock.
            val inrTime = inrAlarm?.first?.takeIf { it.isBefore(currentTime) }
            val warfarinTime = warfarinAlarm?.first?.takeIf { it.isBefore(currentTime) }
            // A day counts only if at least one of its events is active, and distinct() merges
            // days that map to the same midnight.
            val dayTimes = dayEntries
                ?.mapNotNull { entry -> if (entry.events.any { it.isActive }) entry.time else null }
                ?.distinct()
            val stateTime = shownState?.alarmTime?.takeIf { it.isBefore(currentTime) }
            val times = ArrayList<OffsetDateTime>()
            if (dayTimes != null) {
                times.addAll(dayTimes)
            }
            if (inrTime != null) {
                times.add(inrTime)
            }
            if (warfarinTime != null) {
                times.add(warfarinTime)
            }
            if (stateTime != null) {
                times.add(stateTime)
            }
            // With no times the feed is an empty list, with no header.
            if (times.isEmpty()) {
                emptyList<NotificationItem>()
            } else {
                // Ascending, so the oldest time comes first.
                times.sortWith(naturalOrder())
                val today = currentTime.toLocalDate()
                val yesterday = today.minusDays(1)
                // For example, times of Mon 00:00, Mon 09:00 and Tue 00:00 give a header, a
                // divider and a header, each followed by that time's rows.
                times.forEachIndexed { index, time ->
                    if (index == 0) {
                        // The first time always opens with a header.
                        result.add(ralleMexBuilder.header(time, today, yesterday))
                    } else {
                        val previous = times[index - 1]
                        // Times on the same day as the previous one share its header.
                        result.add(
                            if (time.toLocalDate().isEqual(previous.toLocalDate())) NotificationDivider
                            else ralleMexBuilder.header(time, today, yesterday)
                        )
                    }
                    // Receives every source and the time being handled, and appends that time's
                    // rows to result after the header or divider just added.
                    RalleMexBuilder.fillItems(
                        dayEntries,
                        inrTime,
                        warfarinTime,
                        stateTime,
                        result,
                        ralleMexBuilder,
                        inrAlarm,
                        warfarinAlarm,
                        delayMinutes,
                        shownState,
                        time
                    )
                }
                result
            }
        }.flowOn(ioDispatcher)

        // The emitted value is cast to OffsetDateTime and becomes the new feed time;
        // viewModelScope collects on the main thread, which LiveData's setValue requires.
        notificationHappenObservable.observe()
            .onEach { currentDate.value = it as OffsetDateTime }
            .launchIn(viewModelScope)
        dateChangedObserver.observe()
            .onEach { currentDate.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the latest INR reminder that has already gone off and its type, or null when none
     * applies.
     */
    private suspend fun findInrNotification(): Pair<OffsetDateTime, InrAlarmType>? {
        val nextMeasureDate: LocalDate = inrRepo.current()
        val hasMeasure = measureRepo.find(MeasureRepository.Query(nextMeasureDate)) != null
        val now = dtUtils.now()
        val today = now.toLocalDate()
        // A measure already stored for a date that is today or later means there is nothing to
        // remind about.
        if (!hasMeasure || nextMeasureDate.isBefore(today)) {
            val offset = dtUtils.offset
            val beforeTime = OffsetTime.of(beforeInrTime, offset)
            val todayTime = OffsetTime.of(todayInrTime, offset)
            val afterTime = OffsetTime.of(afterInrTime, offset)

            // Only reminders that have already gone off before now are reported.
            if (today.isEqual(nextMeasureDate)) {
                // For a measure due today, the same-day reminder is reported once its time has
                // passed; before that, yesterday's before-time reminder is reported, and it is
                // always in the past.
                val todayAlarm = today.atTime(todayTime).takeIf { it.isBefore(now) }
                if (todayAlarm != null) {
                    return Pair(todayAlarm, InrAlarmType.IN_DAY)
                }
                return Pair(today.minusDays(1).atTime(beforeTime), InrAlarmType.IN_ONE_DAY)
            }
            // Only the last one or two days before the due date have reminders; three or more days
            // ahead falls through to null.
            if (today.isBefore(nextMeasureDate)) {
                val days = daysBetween(today, nextMeasureDate)
                if (days == 1L) {
                    val alarm = today.atTime(beforeTime).takeIf { it.isBefore(now) }
                    if (alarm != null) {
                        return Pair(alarm, InrAlarmType.IN_ONE_DAY)
                    }
                    // Due tomorrow with today's before-time still ahead, so yesterday's reminder,
                    // sent two days before, is the latest one.
                    return Pair(today.minusDays(1).atTime(beforeTime), InrAlarmType.IN_TWO_DAYS)
                }
                // With two days left and today's reminder not yet due, nothing is returned.
                if (days == 2L) {
                    val alarm = today.atTime(beforeTime).takeIf { it.isBefore(now) }
                    if (alarm != null) {
                        return Pair(alarm, InrAlarmType.IN_TWO_DAYS)
                    }
                }
            } else {
                // In this branch the due date is already past, so only !hasMeasure can be true.
                // For example, due Monday with no measure: on Wednesday, Tuesday's after-time
                // reminder gives AFTER; on Tuesday before the after-time, Monday's same-day
                // reminder gives IN_DAY.
                if (!hasMeasure || !nextMeasureDate.isBefore(today)) {
                    val afterAlarm = nextMeasureDate.plusDays(1).atTime(afterTime).takeIf { it.isBefore(now) }
                    if (afterAlarm != null) {
                        return Pair(afterAlarm, InrAlarmType.AFTER)
                    }
                    return Pair(nextMeasureDate.atTime(todayTime), InrAlarmType.IN_DAY)
                }
                // Reached only when a measure exists for an overdue date: then today's same-day
                // reminder counts once it has passed.
                val todayAlarm = today.atTime(todayTime).takeIf { it.isBefore(now) }
                if (todayAlarm != null) {
                    return Pair(todayAlarm, InrAlarmType.IN_DAY)
                }
            }
        }
        return null
    }

    /**
     * Returns the nearest warfarin alarm from the current schedule, or null when there is no
     * schedule, no alarm or the alarm falls before the schedule was created.
     */
    private suspend fun findWarfarinNotification(
        settings: NotificationSettings
    ): Triple<OffsetDateTime, WarfarinAlarmType, *>? {
        val schedule = scheduleLoader.current() ?: return null
        val now = dtUtils.now()
        val dose = schedule.week
        val doseTime = schedule.target
        val alarm = WarfarinAlarmCalculator.findNearestDate(
            now,
            dose,
            { actionsHandler.isWarfarinTaken(it) },
            doseTime,
            settings
        )
        if (alarm != null) {
            val startDate = schedule.createdAt.atOffset(dtUtils.offset).toLocalDate()
            var time = alarm.first
            val type = alarm.second
            val delayMinutes = settings.delayMinutes
            // The shift depends on the declaration order of WarfarinAlarmType: ordinal 0 adds the
            // delay, 1 keeps the time and 2 moves it back four hours, and a fourth constant would
            // throw. For example, an ordinal-2 alarm at 01:00 on the start date checks as 21:00
            // the day before and is dropped.
            time = when (type.ordinal) {
                0 -> time.plusMinutes(delayMinutes)
                1 -> time
                2 -> time.minusHours(4)
                else -> throw NoWhenBranchMatchedException()
            }
            // Only the shifted time is checked; the returned alarm keeps its original time.
            if (time.toLocalDate() >= startDate) {
                return alarm
            }
        }
        return null
    }

    // The names the screen and the row listeners use.

    /** The rows of the feed. */
    val notifications: Flow<List<NotificationItem>> get() = items

    /** Set when the screen should keep the feed as it is on its next resume. */
    var skipRefresh = false

    /** The time the feed is built for: writing it rebuilds the feed. */
    val currentTime: MutableLiveData<OffsetDateTime> get() = currentDate

    /**
     * Lets callers read the clock through the same DateInfo that the feed uses.
     */
    val timeSource: TimeSource = TimeSource()

    inner class TimeSource {
        fun now(): OffsetDateTime = dtUtils.now()
    }

    /** Rebuilds the feed for the current time (after a row's action changed what it shows). */
    fun refresh() {
        // Uses setValue, so it must be called on the main thread.
        currentDate.value = dtUtils.now()
    }

    /**
     * The wrappers still suspend, so Java callers need a coroutine or a continuation to use them.
     */
    companion object {
        /** The latest INR reminder that has gone off (the Java entry of findInrNotification). */
        @JvmStatic
        suspend fun inrNotification(model: NotificationsTabViewModel) = model.findInrNotification()

        /** The latest warfarin reminder that has gone off under [settings]; null without settings. */
        @JvmStatic
        suspend fun warfarinNotification(model: NotificationsTabViewModel, settings: NotificationSettings?) =
            settings?.let { model.findWarfarinNotification(it) }
    }
}
