/*
 * Extension properties and functions that give the home tab's code other names for date accessors,
 * view model events, formatter and string lookups, and model constructors. Each is a single
 * delegating expression, apart from one cast, so behaviour, nulls and errors all come from the
 * member or constructor it calls.
 */
package app.dates

import app.notifications.symptom.InputSource
import app.notifications.symptom.InrTier
import app.notifications.symptom.WarfarinSchedule
import app.notifications.symptom.WarfarinScheduleWeek
import app.result.DateInfo
import app.symptoms2.SymptomsViewState
import app.time.ResourceStrings
import app.viewdata.InrViewData
import app.viewdata.PillsViewData
import app.warfarin.schedule.WarfarinScheduleViewState
import base.BaseViewModel
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

// The names the home tab's flows call the shared models and helpers by (the Java models take
// no named arguments, so these Kotlin functions stand in front of their constructors).

internal val OffsetDateTime.time: LocalDateTime get() = toLocalDateTime()

/**
 * Drops the time of day; a LocalDateTime has no zone, so no conversion happens.
 */
internal val LocalDateTime.date: LocalDate get() = toLocalDate()

internal val DateInfo.currentDate: LocalDate get() = date

internal fun <E> BaseViewModel<E>.emitEvent(event: E) = sendEvent(event)

/** DateTimeUtils keeps its formatters as lazy fields. */
internal fun Lazy<*>.format(temporal: TemporalAccessor): String = (value as DateTimeFormatter).format(temporal)

/**
 * A spread argument only fits a vararg parameter, so this resolves to ResourceStrings' own
 * getString, passing each array element as a separate format argument rather than the array as
 * one.
 */
internal fun ResourceStrings.getString(resId: Int, formatArgs: Array<out Any?>): String = getString(resId, *formatArgs)

/**
 * An empty spread calls that same member with no format arguments.
 */
internal fun ResourceStrings.getString(resourceId: Int): String = getString(resourceId, *arrayOf<Any?>())

/** The weekly plan of the schedule. */
internal fun weekOf(schedule: WarfarinSchedule): WarfarinScheduleWeek = schedule.week

/**
 * The call is fully qualified, so it reaches the class constructor and not this same-named
 * function; the wrappers below rely on the same qualification.
 */
internal fun InrViewData(inr: Float, tier: InrTier, sos: String?, date: LocalDate?, position: Int, source: InputSource?): InrViewData =
    app.viewdata.InrViewData(inr, tier, sos, date, position, source)

internal val InrViewData.valueText: String? get() = dataText

internal fun SymptomsViewState(symptoms: String, isSymptomsEmpty: Boolean): SymptomsViewState =
    app.symptoms2.SymptomsViewState(symptoms, isSymptomsEmpty)

internal fun PillsViewData(data: Float, registered: Boolean): PillsViewData = app.viewdata.PillsViewData(data, registered)

internal fun WarfarinScheduleViewState(date: String, weekDay: DayOfWeek, pills: PillsViewData, pillsText: String): WarfarinScheduleViewState =
    app.warfarin.schedule.WarfarinScheduleViewState(date, weekDay, pills, pillsText)

/**
 * Suspends until the shared showConfirmDialog returns; this activity goes in as its first
 * argument, and a null callback is passed through as null.
 */
internal suspend fun androidx.fragment.app.FragmentActivity.showConfirmDialog(titleId: Int, callback: (() -> Unit)?) =
    app.dialog.showConfirmDialog(this, titleId, callback)
