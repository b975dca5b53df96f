package inrange.features.uihistory.details

import app.domain.interactor.SubjectInteractor
import app.notifications.symptom.EditableMeasurement
import app.notifications.symptom.HistoryTarget
import app.notifications.symptom.InrTier
import app.notifications.symptom.MeasurementInfo
import app.notifications.symptom.WarfarinSchedule
import app.notifications.symptom.WarfarinScheduleWeek
import app.result.DateInfo
import app.time.ResourceStrings
import app.ui.viewstate.ViewState
import app.viewdata.InrViewData
import app.viewdata.PillsFormatter
import app.viewdata.PillsViewData
import base.BaseViewModel
import app.date.DateProvider
import app.labels.TierLabels
import extensions.isNearZero
import notifications.doseFor
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import java.util.Locale
import android.view.View
import app.notifications.symptom.SymptomType
import app.ui.history.HistoryDetailsBinding
import inrange.libraries.commonui.inr.InrEditView
import kotlinx.coroutines.flow.StateFlow

// The names the history details screen calls the shared models and use cases by.

/** Pushes the params to a use case; its observe() flow then follows them. */
@Suppress("UNCHECKED_CAST")
internal fun SubjectInteractor<*, *>.execute(params: Any) = (this as SubjectInteractor<Any, *>).emit(params)

/** Starts a use case that takes no params. */
internal fun emitDefault(interactor: SubjectInteractor<Unit, *>) = interactor.emit(Unit)

/** Emits the shown date again, so every loader of the date runs once more and the state is rebuilt. */
internal fun refresh(dateState: DateProvider) = dateState.refresh()

internal fun <E> BaseViewModel<E>.emit(event: E) = sendEvent(event)

/** The screen state of one date (named arguments need a Kotlin function). */
internal fun ViewState(isEdit: Boolean, date: String): ViewState = app.ui.viewstate.ViewState(isEdit, date)

/** The target range the history compares the day's measures with. */
internal val HistoryTarget.range: InrTier get() = tier

internal fun InrTier.formatRange(): String = TierLabels.labelOf(this)

/** When the schedule was created, as a UTC date-time. */
internal val OffsetDateTime.utcCreateDate: OffsetDateTime get() = withOffsetSameInstant(ZoneOffset.UTC)

internal fun doseForDay(week: WarfarinScheduleWeek, day: DayOfWeek): Float = week.doseFor(day)

/** The weekly plan of the schedule. */
internal fun weekFor(schedule: WarfarinSchedule, @Suppress("UNUSED_PARAMETER") dtUtils: DateInfo): WarfarinScheduleWeek? = schedule.week

/** The taking time of the schedule in the offset of [dtUtils]. */
internal fun WarfarinSchedule.timeFor(dtUtils: DateInfo): LocalTime? =
    target?.withOffsetSameInstant(dtUtils.offset)?.toLocalTime()

internal val DateInfo.localDate: LocalDate get() = date

internal val MeasurementInfo.inRange: Boolean get() = isInRange

internal fun MeasurementInfo.formatTime(dtUtils: DateInfo): String = PillsFormatter.formatTime(this, dtUtils)

internal fun PillsViewData.formatPillsCountDative(textUtils: ResourceStrings): String =
    PillsFormatter.formatPillsCountDative(this, textUtils)

internal fun PillsViewData.formatWeight(textUtils: ResourceStrings): String = PillsFormatter.formatWeight(this, textUtils)

internal val Float.isNearZero: Boolean get() = isNearZero()

/** The texts of the items joined with ", "; [transform] gets each item's index. */
internal fun <T> List<T>.joinBy(@Suppress("UNUSED_PARAMETER") textUtils: ResourceStrings, transform: (Int, T) -> String): String =
    mapIndexed(transform).joinToString(", ")

internal fun getLocale(): Locale = Locale.getDefault()

internal fun <T> List<T>.asMutableList(): MutableList<T> = toMutableList()

internal fun EditableMeasurement.toInrViewData(): InrViewData = InrViewData(value, tier, uuid, date, position, source)

internal val InrViewData.value: Float get() = data

internal fun InrViewData.copy(value: Float): InrViewData = InrViewData(value, range, uuid, date, position, source)

// The screen's views (the binding base keeps the views under the names the decompiler gave them,
// in the generated alphabetical order of their ids).

/** The background of the INR section (id inrBackground). */
internal val HistoryDetailsBinding.fillInrBg: View get() = divider

/** The background of the warfarin section (id warfarinEditBackground). */
internal val HistoryDetailsBinding.warfarinEditBackground: View get() = bottomDivider

/** The button that adds an INR row (id addInrButton). */
internal val HistoryDetailsBinding.addInrBtn: View get() = doneButton

// The INR rows view keeps its collaborators in Kotlin properties; the screen sets them by these names.

internal fun InrEditView.setAddButton(button: View) {
    addButton = button
}

internal fun InrEditView.setCallback(callback: InrEditView.Callback) {
    this.callback = callback
}

internal fun InrEditView.setRemoveListener(listener: (value: String, uuid: String) -> Unit) {
    removeListener = listener
}

internal fun InrEditView.setTargetWarningClickListener(listener: (date: LocalDate) -> Unit) {
    targetWarningClickListener = listener
}

/** The target range the rows are checked against; nothing changes while it is not loaded. */
internal fun InrEditView.setNewInrTargetRange(range: HistoryTarget?) {
    if (range != null) newInrTargetRange = range
}


/** A symptom as the symptoms list of the history gives it back. */
typealias SymptomUiModel = SymptomType


/** The target range of the day, for the INR rows view. */
internal val HistoryDetailsViewModel.rangeFlow: StateFlow<HistoryTarget?> get() = targetRangeFlow
