package com.valvaro.inrange.presentation.features.main.notifications

import app.domain.SymptomsRecord
import app.notification.NotificationsDateState
import app.notifications.symptom.NotificationSettings
import app.notifications.symptom.SymptomSelection
import app.notifications.symptom.WarfarinCount
import app.notifications.symptom.WarfarinSchedule
import app.rallemex.RalleMexBuilder
import app.result.DateInfo
import app.viewdata.SymptomsWithDateViewData
import device.ObserveDeviceUseCase
import domain.warfarin.WarfarinCountRepository
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

// The names the notifications tab's view model calls the shared models and helpers by.

/** The current time in the user's offset. */
internal fun DateInfo.now(): OffsetDateTime = zone

/** The recorded symptom days (the use case observes all of them). */
@Suppress("UNCHECKED_CAST")
internal fun ObserveDeviceUseCase.createFlow(): Flow<List<SymptomsRecord>?> = observe() as Flow<List<SymptomsRecord>?>

internal val SymptomsRecord.date: LocalDate get() = savedDate

internal val SymptomsRecord.events: List<SymptomSelection> get() = getSymptoms()

internal val SymptomsWithDateViewData.time: OffsetDateTime get() = date

internal val SymptomsWithDateViewData.events: List<SymptomSelection> get() = symptoms

internal val SymptomSelection.isActive: Boolean get() = selected

internal val NotificationSettings.warfarinEnabled: Boolean get() = anyWarfarinEnabled

internal val NotificationSettings.inrEnabled: Boolean get() = inrEnable

internal val NotificationSettings.stateEnabled: Boolean get() = warfarinCountEnable

/** How long after the taking time the "after" reminder comes. */
internal val NotificationSettings.delayMinutes: Long get() = beforeWarfarinMinutes

/** The tablets left with the time their warning went off. */
internal fun WarfarinCountRepository.observe(): Flow<WarfarinCount> = observeCount()

internal val WarfarinCount.alarmTime: OffsetDateTime? get() = localAlarmTime

/** When the schedule was first saved. */
internal val WarfarinSchedule.createdAt: Instant get() = schedule.toInstant()

/** The header row of a day: its date, "today" or "yesterday". */
internal fun RalleMexBuilder.header(time: OffsetDateTime, today: LocalDate, yesterday: LocalDate): NotificationsDateState =
    dateLabel(time, today, yesterday)
