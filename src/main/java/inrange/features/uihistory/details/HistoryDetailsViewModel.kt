/*
 * Builds the state of one day's history details screen: the warfarin dose taken or scheduled, its
 * difference from the expected dose, the INR rows with their target-range header, and the chosen
 * symptoms. Each change of the shown date reloads entries, schedule and measurements. The
 * target-range flow, the three repositories and the selected-symptoms saved-state value are then
 * combined into a ViewState by buildState. Edits made on screen (INR rows, pills, symptoms, edit
 * mode) live in the SavedStateHandle and are read back by buildState, and the InrEditView
 * callbacks write the edited row list there before calling refresh. No ViewState appears until a
 * history target has arrived.
 */
package inrange.features.uihistory.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.compat.filter.DayItemFactory
import app.date.DateProvider
import app.datetime.DateTimeUtils
import app.domain.interactor.DoseRecordFactory
import app.domain.interactor2.HistoryTargetInteractor
import app.history3.UpdateHistoryDetails
import app.history3.date
import app.measure.MeasureListUseCase
import app.notifications.actions.IsCorrectWarfarinMarkDate
import app.notifications.actions.ScheduleRepository
import app.notifications.symptom.EditableMeasurement
import app.notifications.symptom.HistoryTarget
import app.notifications.symptom.InputSource
import app.notifications.symptom.MeasurementInfo
import app.notifications.symptom.SymptomFormatter
import app.notifications.symptom.SymptomSelection
import app.notifications.symptom.SymptomType
import app.notifications.symptom.WarfarinSchedule
import app.ui.viewstate.ViewEvent
import app.ui.viewstate.ViewState
import app.usecase.LoadEntriesUseCase
import app.viewdata.PillsViewData
import com.medlinks.lantedex.R
import device.DataRepository
import inrange.libraries.commonui.inr.InrEditView
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.LocalDate
import ui.inredit.InrEditViewState
import validation.InrValidator

/**
 * Acts as the InrEditView callback for the INR rows it builds, so row edits come back here and are
 * kept in the EDIT_INR saved-state list, starting from the list currently held in state.
 */
class HistoryDetailsViewModel constructor(
    @JvmField val savedState: SavedStateHandle,
    historyTargetInteractor: HistoryTargetInteractor,
    private val dataRepository: DataRepository,
    private val scheduleRepository: ScheduleRepository,
    private val noteRepository: MeasureListUseCase,
    private val loadEntries: LoadEntriesUseCase,
    private val isCorrectWarfarinMarkDate: IsCorrectWarfarinMarkDate,
    private val updateHistory: UpdateHistoryDetails,
    private val modelSupplier: DoseRecordFactory,
    private val dayItemFactory: DayItemFactory
) : BaseViewModel<ViewEvent>(), InrEditView.Callback {

    /**
     * Required argument: checkNotNull throws IllegalStateException when the key is missing.
     * cancelEdit clears only EDIT_STATE, so a screen opened with this flag set stays editable.
     */
    val isEdit: Boolean = checkNotNull(savedState.get<Boolean>(EDIT_STATE_ARG)) {
        "It's need to be value with key editState"
    }
    /**
     * The shown day comes from the required date argument; its flow drives the reloads in init and
     * its value is read by buildState.
     */
    private val dateState = DateProvider(checkNotNull(savedState.get<LocalDate>(DATE)) {
        "It's need to be value with key date"
    })

    // The names the data binding (HistoryDetailsBinding2) reads the model's parts by.
    @JvmField val selectedDate: DateProvider = dateState
    @JvmField val savedStateHandle: SavedStateHandle = savedState
    @JvmField val inrMapper: DoseRecordFactory = modelSupplier
    @JvmField val updateHistoryDetails: UpdateHistoryDetails = updateHistory
    /**
     * A new validator built with the same textUtils the rows and texts are formatted with.
     */
    @JvmField val inrValidator: InrValidator = InrValidator(dayItemFactory.textUtils)

    /**
     * Stays null until historyTargetInteractor emits; state filters nulls, so no ViewState is
     * built before a target is known.
     */
    private val rangeState = MutableStateFlow<HistoryTarget?>(null)
    private val rangeFlow = rangeState.asStateFlow()
    internal val targetRangeFlow get() = rangeFlow

    /**
     * Rebuilt by switchMap whenever the selected symptoms change; the edit callbacks read its
     * current value to find the rows being edited.
     */
    @JvmField internal val state: LiveData<ViewState>

    init {
        // For every emitted date, the entries, the warfarin schedule and the measurement list for
        // that day are loaded in this order, and only then is emitDefault called on
        // dataRepository.
        dateState.flow.onEach { date ->
            this.loadEntries.execute(LoadEntriesUseCase.LoadParams(date))
            this.scheduleRepository.execute(ScheduleRepository.Load(date))
            this.noteRepository.execute(MeasureListUseCase.ListParams(date))
        }
            .onEach { emitDefault(dataRepository) }
            .launchIn(viewModelScope)

        // getLiveData follows later writes to SELECTED_SYMPTOMS, including those from
        // selectionFlow and cancelEdit, so each write reaches state through the mirror.
        val selectedSymptoms = savedState.getLiveData<List<SymptomType>?>(SELECTED_SYMPTOMS)
        val selectedMirror = MediatorLiveData<List<SymptomType>?>()
        selectedMirror.addSource(selectedSymptoms) {
            selectedMirror.value = it
        }

        // ActiveItemFlow wraps the filter, so the saved-state check happens before the selections
        // are reduced to symptom types.
        val selectionFlow = ActiveItemFlow(SymptomSelectionFlow(loadEntries.observe(), this))

        // Once a list, even an empty one, is stored here, SymptomSelectionFlow drops further
        // updates from the loaded entries until cancelEdit resets the key to null.
        selectionFlow.onEach { newValues -> savedState[SELECTED_SYMPTOMS] = newValues }
            .launchIn(viewModelScope)

        // For each new symptoms value the previous combined LiveData is dropped and a new combine
        // starts; combine waits until the range and the three repositories have each emitted once,
        // then recomputes on any of them.
        state = selectedMirror.switchMap {
            combine(
                rangeFlow.filterNotNull(), dataRepository.observe(), scheduleRepository.observe(),
                noteRepository.observe()
            ) { range, lst1, lst2, lst3 ->
                return@combine buildState(
                    selectedSymptomsPar = it,
                    uiHistory = range,
                    schedule = lst1,
                    view = lst2,
                    note = lst3
                )
            }.asLiveData(viewModelScope.coroutineContext)
        }

        // Called after state is set up; the observer below copies each emitted target into
        // rangeState.
        emitDefault(historyTargetInteractor)

        historyTargetInteractor.observe()
            .onEach {
                // The untyped emission is cast here; a null value is skipped by filterNotNull, so
                // combine keeps the last non-null range.
                rangeState.value = it as HistoryTarget?
            }
            .launchIn(viewModelScope)
    }

    // The Java use cases' observe() is untyped, so the combined values may come in as Any?.
    @Suppress("UNCHECKED_CAST")
    private suspend fun buildState(
        selectedSymptomsPar: List<SymptomType>?,
        uiHistory: HistoryTarget,
        schedule: Any?,
        view: Any?,
        note: Any?
    ): ViewState = buildState(
        selectedSymptomsPar, uiHistory, schedule as WarfarinSchedule, view as MeasurementInfo?,
        note as List<EditableMeasurement>?
    )

    /**
     * Works out the dose shown, its difference from the expected dose, the taken time, the INR
     * rows and the symptom text for the shown date.
     */
    private suspend fun buildState(
        selectedSymptomsPar: List<SymptomType>?,
        uiHistory: HistoryTarget,
        schedule: WarfarinSchedule,
        view: MeasurementInfo?,
        note: List<EditableMeasurement>?
    ): ViewState {
        val currentDate = dateState.value
        val currentStartDate = uiHistory.date
        val weeklySchedule = schedule.schedule
        val startDate = weeklySchedule.utcCreateDate.toLocalDate()
        // True when the target's date is on or after the day the weekly schedule was created;
        // buildRows needs it to decide on the range header.
        val afterStartDate = currentStartDate >= startDate

        // The schedule is used only when isCorrectWarfarinMarkDate accepts the shown date;
        // otherwise todaySchedule is 0 and no scheduled pills or time are offered.
        val scheduleIfCorrect = schedule.takeIf {
            isCorrectWarfarinMarkDate.doWork(IsCorrectWarfarinMarkDate.Params(currentDate))
        }
        // Edit mode is on when the screen was opened for editing or when the EDIT_STATE key is
        // true.
        val isEditable = isEdit || savedState.get<Boolean>(EDIT_STATE) == true
        return dayItemFactory.run {
            var pillsFormatted: String? = null
            var pillsDiff: String? = null
            var isMore = false

            val viewState = ViewState(isEdit = isEditable, date = DateTimeUtils.getDayMonthFormatter().format(currentDate))
            // Expected dose for the shown weekday, 0.0 when the schedule is rejected; used as the
            // baseline only when the measurement has no min.
            val todaySchedule = scheduleIfCorrect?.let { doseForDay(it.week, dateState.value.dayOfWeek) } ?: 0.0f
            // the schedule only serves as a fallback while editing
            val realEdit = scheduleIfCorrect.takeIf { isEditable }

            // Pills come first from an in-progress edit, then from the recorded measurement, and
            // only then from the scheduled dose for the shown day, which is marked not registered.
            val model = (savedState.get<PillsViewData?>(EDIT_PILLS)
                ?: view?.let { PillsViewData(it.max, it.inRange) })
                ?: (realEdit?.let { schedule ->
                    weekFor(schedule, dtUtils)?.let { PillsViewData(doseForDay(it, currentDate.dayOfWeek), false) }
                })

            model?.let {
                val current = it.formatPillsCountDative(textUtils)
                val currentWeight = it.formatWeight(textUtils)
                pillsFormatted = textUtils.getString(
                    if (it.registered) R.string.val_warfarin_history_count_taken else R.string.val_warfarin_history_count_no_taken,
                    current, currentWeight
                )

                // The difference is skipped for unregistered pills and when the recorded min is
                // near zero; a missing min falls back to todaySchedule. Example: 1.5 pills taken
                // against a min of 1.0 gives 0.5, so isMore is true and the 'more' text shows 0.5;
                // 0.75 against 1.0 gives -0.25 and the 'less' text shows 0.25.
                if (it.registered && view?.min?.isNearZero != true) {
                    val min = view?.min ?: todaySchedule
                    val value = it.data - min
                    isMore = value > 0
                    // A difference that isNearZero produces no text, though isMore has already
                    // been set from its sign.
                    if (value.isNearZero.not()) {
                        val countResId = if (value > 0)
                            R.string.val_warfarin_history_count_weight_diff_more
                        else R.string.val_warfarin_history_count_weight_diff_less
                        val model = PillsViewData(value.absoluteValue, true)
                        pillsDiff = textUtils.getString(
                            countResId,
                            model.formatPillsCountDative(textUtils),
                            model.formatWeight(textUtils)
                        )
                    }
                }
            }

            // The warfarin section shows when there is a measurement or, while editing, an
            // accepted schedule.
            viewState.isWarfarinEnable = view != null || realEdit != null
            viewState.isTaken = model?.registered ?: false
            viewState.pills = model
            viewState.pillsCount = pillsFormatted
            viewState.pillsDifference = pillsDiff
            viewState.pillsDifferenceMore = isMore
            // Both buttons stay disabled when there are no pills.
            viewState.minusEnable = model?.isMinimum?.not() ?: false
            viewState.plusEnable = model?.isMaximum?.not() ?: false
            // The recorded time wins; the schedule's time is a fallback only while editing.
            viewState.takenTime = view?.formatTime(dtUtils)
                ?: realEdit?.timeFor(dtUtils)?.format(DateTimeUtils.getTimeFormatter())

            // True whenever the target date differs from the shown date, in either direction;
            // equal dates give false, which makes every row non-removable in buildRows.
            val addEnable = currentStartDate.isAfter(dateState.value) || currentStartDate.isBefore(dateState.value)
            return@run viewState.apply {
                inrAddEnable = addEnable
                // While editing, the saved EDIT_INR list takes precedence so changes survive
                // rebuilds, and the first non-null built list is stored there; outside edit mode
                // the rows are built fresh on every pass.
                inrList = if (isEditable)
                    savedState.get<MutableList<InrEditViewState>>(EDIT_INR)
                        ?: buildRows(uiHistory, afterStartDate, currentStartDate, addEnable, note)
                            ?.also {
                                savedState[EDIT_INR] = it
                            }
                else
                    buildRows(uiHistory, afterStartDate, currentStartDate, addEnable, note)
                // A null or empty selection leaves symptoms as ViewState set it; otherwise the
                // names are joined, with the first kept as formatted and the rest lowercased in
                // the current locale.
                selectedSymptomsPar?.let { lst ->
                    symptoms = lst.takeIf { it.isNotEmpty() }
                        ?.joinBy(textUtils) { index, typeIn ->
                            val segment = SymptomFormatter.format(typeIn, textUtils)
                            (if (index == 0) segment else segment.lowercase(getLocale()))
                        }
                }
            }
        }
    }

    /**
     * Only a details row with this uuid whose selection differs is changed; if none matches,
     * nothing is saved or refreshed. The updated list goes to EDIT_INR, which buildState reads
     * while editing.
     */
    override fun onInrChanged(uuid: String, value: Boolean) {
        val state = state.value ?: return
        val lst = state.inrList ?: return
        lst.asMutableList().apply {
            firstOrNull { it is InrEditViewState.InrEditViewDetails && it.data.uuid == uuid && it.isSelected != value }
                ?.let {
                    val index = indexOf(it)
                    (it as InrEditViewState.InrEditViewDetails).run {
                        isSelected = value
                        set(index, this)
                    }
                } ?: return@onInrChanged
            savedState[EDIT_INR] = this
            refresh(dateState)
        }
    }

    /**
     * Same lookup as onInrChanged, but by uuid alone; an unchanged value returns early. A new
     * value replaces data with a copy and clears the row's error.
     */
    override fun onTargetChanged(uuid: String, value: Float) {
        val state = state.value ?: return
        val lst = state.inrList ?: return
        lst.asMutableList().apply {
            firstOrNull { it is InrEditViewState.InrEditViewDetails && it.data.uuid == uuid }
                ?.let {
                    val model = it as InrEditViewState.InrEditViewDetails
                    if (model.data.value == value) return@onTargetChanged

                    val index = indexOf(it)
                    (it as InrEditViewState.InrEditViewDetails).run {
                        data = data.copy(value = value)
                        error = null
                        set(index, this)
                    }
                } ?: return@onTargetChanged
            savedState[EDIT_INR] = this
            refresh(dateState)
        }
    }

    /**
     * Deselects every selected details row, then puts the given item at the top of the list;
     * without a current state or list, the saved list holds only the item.
     */
    override fun onItemRemoved(item: InrEditViewState.InrEditViewDetails) {
        val state = state.value
        val lst = state?.inrList
        val newState = if (state != null && lst != null) {
            lst.asMutableList().apply {
                forEachIndexed { index, viewState ->
                    if (viewState is InrEditViewState.InrEditViewDetails && viewState.isSelected) {
                        viewState.isSelected = false
                        set(index, viewState)
                    }
                }
                add(0, item)
            }
        } else mutableListOf(item)
        savedState[EDIT_INR] = newState
        refresh(dateState)
    }

    /**
     * The INR row whose delete the user confirmed (BottomDeleteInrDialog) leaves the edited list;
     * the save then deletes the stored measurement (UpdateHistoryDetails).
     */
    fun onInrRemoved(uuid: String?) {
        // Drops every details row with this uuid from the shown list and saves the rest; with no
        // list in state, nothing happens.
        val lst = state.value?.inrList ?: return
        savedState[EDIT_INR] = lst.filterNot { it is InrEditViewState.InrEditViewDetails && it.data.uuid == uuid }.toMutableList()
        refresh(dateState)
    }

    /**
     * Leaves edit mode by clearing the edit flag, the edited rows, the pills and the stored
     * symptoms; clearing SELECTED_SYMPTOMS also lets symptom updates from the loaded entries
     * through again. When EDIT_STATE is not true, emits ViewEvent.Idle instead.
     */
    fun cancelEdit() {
        val isEdit = savedState.get<Boolean>(EDIT_STATE)
        if (isEdit == true) {
            savedState[EDIT_STATE] = false
            savedState[EDIT_INR] = null
            savedState[EDIT_PILLS] = null
            savedState[SELECTED_SYMPTOMS] = null

            refresh(dateState)
        } else emit(ViewEvent.Idle)
    }

    /**
     * Sends the stored symptom ids with the shown date; nothing happens when no symptoms are
     * stored.
     */
    fun saveSymptoms() {
        val symptoms = savedState.get<List<SymptomType>>(SELECTED_SYMPTOMS) ?: return
        val lst = symptoms.asSequence().map { it.id }.toList().toLongArray()
        emit(ViewEvent.ToSymptoms(lst, dateState.value))
    }

    // Lets selections through only while no symptoms are kept in the saved state.
    private class SymptomSelectionFlow(
        private val upstream: Flow<List<SymptomSelection>>,
        private val model: HistoryDetailsViewModel
    ) : Flow<List<SymptomSelection>> {

        // For the untyped observe() of the Java use case.
        @Suppress("UNCHECKED_CAST")
        constructor(upstream: Flow<*>, model: HistoryDetailsViewModel, untyped: Boolean = true) :
            this(upstream as Flow<List<SymptomSelection>>, model)

        /**
         * Each collection wraps the downstream in a collector that reads the saved state per
         * emission, so the check uses the value stored at that moment.
         */
        override suspend fun collect(collector: FlowCollector<List<SymptomSelection>>) {
            return upstream.collect(SymptomSelectionCollector(collector, model))
        }

        private class SymptomSelectionCollector(
            private val downstream: FlowCollector<List<SymptomSelection>>,
            private val model: HistoryDetailsViewModel
        ) : FlowCollector<List<SymptomSelection>> {

            override suspend fun emit(value: List<SymptomSelection>) {
                // While any list, even an empty one, is stored, the incoming value is dropped.
                val savedSymptoms = model.savedState.get<List<SymptomType>>(SELECTED_SYMPTOMS)
                if (savedSymptoms == null) {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * Reduces a list of selections to the symptom types that are selected.
     */
    private class ActiveItemFlow(
        private val upstream: Flow<List<SymptomSelection>>
    ) : Flow<List<SymptomType>> {

        override suspend fun collect(collector: FlowCollector<List<SymptomType>>) {
            return upstream.collect(ActiveItemCollector(collector))
        }

        private class ActiveItemCollector(
            private val downstream: FlowCollector<List<SymptomType>>
        ) : FlowCollector<List<SymptomSelection>> {

            /**
             * Example: selections A (selected) and B (not selected) give [A]; none selected, or a
             * null list, give [].
             */
            override suspend fun emit(value: List<SymptomSelection>) {
                // A list with nothing selected becomes an empty list, not null, so it is still
                // stored and still blocks later updates.
                // A day without a symptoms record comes in as null (LoadEntriesUseCase), like nothing selected.
                val newValue = (value as List<SymptomSelection>?).orEmpty().filter { it.selected }
                    .let { lst -> lst.takeIf { it.isNotEmpty() } }
                    ?.map { it.symptom }
                    ?: emptyList()

                downstream.emit(newValue)
            }
        }
    }

    companion object {

        /**
         * DATE and EDIT_STATE_ARG are arguments read once at creation; the other keys hold
         * edit-session values this model writes and clears.
         */
        private const val DATE = "date"
        private const val EDIT_STATE_ARG = "editState"
        private const val EDIT_STATE = "EDIT_STATE"
        private const val EDIT_INR = "EDIT_INR"
        private const val EDIT_PILLS = "EDIT_PILLS"
        private const val SELECTED_SYMPTOMS = "SELECTED_SYMPTOMS"

        private val DEVICE_SOURCE = InputSource.DEVICE_INPUT_TYPE_SOURCE

        /**
         * Builds the INR rows for the day, or returns null when there are no measurements and the
         * header branch does not apply.
         */
        private fun HistoryDetailsViewModel.buildRows(
            range: HistoryTarget,
            afterStartDate: Boolean,
            currentStartDate: LocalDate,
            addEnable: Boolean,
            note: List<EditableMeasurement>?
        ): List<InrEditViewState>? {
            val rangeValue = range.range
            // Header branch: only when the target date is on or after the schedule start and after
            // the shown date, so addEnable is always true here.
            return if (afterStartDate && currentStartDate.isAfter(dateState.value)) {
                if (note != null) {
                    // the range header goes right after the leading measurements within the current range
                    var rangeCount = 0
                    var outOfRange = false
                    val model = note.asSequence()
                        .map { measurement -> measurement.toInrViewData() }
                        .map { model ->
                            val inRange = model.range
                            if (outOfRange.not()) {
                                // Counting stops at the first row of another range; later rows of
                                // the current range are not counted. Example: ranges [R, R, X, R]
                                // give rangeCount 2, the header lands at index 2, and the fourth
                                // row is not removable.
                                if (inRange == rangeValue) rangeCount++ else outOfRange = true
                            }

                            // Only leading in-range rows not entered by the device can be removed
                            // and edited; a row of another range, not from the device, warns.
                            val isRemove = addEnable && inRange == rangeValue
                                    && model.source != DEVICE_SOURCE && outOfRange.not()

                            // Each row starts unselected and without an error.
                            InrEditViewState.InrEditViewDetails(
                                model, false, null,
                                isRemove, isRemove.not() && model.source != DEVICE_SOURCE
                            )
                        }.toMutableList<InrEditViewState>()
                    model.add(
                        rangeCount,
                        InrEditViewState.InrEditViewRange(
                            dayItemFactory.textUtils.getString(
                                R.string.val_warfarin_history_target_range,
                                rangeValue.formatRange()
                            )
                        )
                    )
                    model
                } else {
                    // Without measurements only the header row is shown.
                    listOf(
                        dayItemFactory.textUtils.getString(
                            R.string.val_warfarin_history_target_range,
                            rangeValue.formatRange()
                        ).let { InrEditViewState.InrEditViewRange(it) }
                    )
                }
            } else if (note != null) {
                // Outside the header branch there is no header, and removability ignores the
                // leading run: any row of the current range not entered by the device qualifies
                // when addEnable is true.
                note.map {
                    val model = it.toInrViewData()
                    val isRemove = addEnable && model.range == rangeValue
                            && model.source != DEVICE_SOURCE
                    InrEditViewState.InrEditViewDetails(
                        model, false, null,
                        isRemove, isRemove.not() && model.source != DEVICE_SOURCE
                    )
                }
            } else null
        }
    }
}
